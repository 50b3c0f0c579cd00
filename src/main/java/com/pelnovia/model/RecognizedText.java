/*
 * JAXB-bound piece of text together with the rectangle it occupies, stored as x, y, width and
 * height fields that default to 0. hashCode covers the text and all four numbers.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "recognizedText")
public class RecognizedText {

	private String text;
	/**
	 * The rectangle is kept as four plain integers rather than a RectangleSrv, so it carries none
	 * of that class's flags.
	 */
	private Integer rectx = 0;
	private Integer recty = 0;
	private Integer rectWidth = 0;
	private Integer rectHeight = 0;

	public String getText() {
		return text;
	}

	@XmlElement
	public void setText(String text) {
		this.text = text;
	}

	public Integer getRectx() {
		return rectx;
	}

	@XmlElement
	public void setRectx(Integer rectx) {
		this.rectx = rectx;
	}

	public Integer getRecty() {
		return recty;
	}

	@XmlElement
	public void setRecty(Integer recty) {
		this.recty = recty;
	}

	public Integer getRectWidth() {
		return rectWidth;
	}

	@XmlElement
	public void setRectWidth(Integer rectWidth) {
		this.rectWidth = rectWidth;
	}

	public Integer getRectHeight() {
		return rectHeight;
	}

	@XmlElement
	public void setRectHeight(Integer rectHeight) {
		this.rectHeight = rectHeight;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// The order is text, x, y, width, height. Each step multiplies all earlier values by 37,
		// so swapping, say, width 30 and height 40 gives a different hash.
		hcb.append(text).append(rectx).append(recty).append(rectWidth).append(rectHeight);
		return hcb.toHashCode();
	}
}
