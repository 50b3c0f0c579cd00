/*
 * JAXB bean for a "rectangleDetection" element that holds a rectangle as an x/y position plus a
 * width and a height, a macroDataId and a numeric state. No equals or hashCode is defined.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "rectangleDetection")
public class RectangleDetection {
	private Long id = null;
	private Long macroDataId = null;
	/**
	 * All size, position and state fields start at 0 rather than null, so an unset rectangle reads
	 * as an empty one at position 0,0.
	 */
	private Integer rectHeight = 0;
	private Integer rectWidth = 0;
	private Integer rectx = 0;
	private Integer recty = 0;
	private Integer state = 0;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Long getMacroDataId() {
		return macroDataId;
	}

	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	public Integer getRectHeight() {
		return rectHeight;
	}

	@XmlElement
	public void setRectHeight(Integer rectHeight) {
		this.rectHeight = rectHeight;
	}

	public Integer getRectWidth() {
		return rectWidth;
	}

	@XmlElement
	public void setRectWidth(Integer rectWidth) {
		this.rectWidth = rectWidth;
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

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

}
