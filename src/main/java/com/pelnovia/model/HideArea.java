/*
 * JAXB-bound rectangle given by x, y, width and height, each 0 until set. hashCode folds the four
 * values in that order with HashCodeBuilder, so reordering the appends would change every
 * checksum.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "hideArea")
public class HideArea {

	private Integer x = 0;
	private Integer y = 0;
	private Integer width = 0;
	private Integer height = 0;

	public Integer getX() {
		return x;
	}

	@XmlElement
	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	@XmlElement
	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getWidth() {
		return width;
	}

	@XmlElement
	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	@XmlElement
	public void setHeight(Integer height) {
		this.height = height;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// The builder starts at 17, and each append multiplies the total by 37 and adds the
		// value's hash. With all four fields at 0 the result is 17*37*37*37*37 = 31860737.
		hcb.append(x).append(y).append(width).append(height);
		return hcb.toHashCode();
	}
}
