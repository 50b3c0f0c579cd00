/*
 * Holds one image record and binds it to an XML root element named image through JAXB annotations
 * on its setters. It carries two image URLs, a whole-image flag, an owning macro data id, screen
 * size and position, and a list of mouse points. Equality and hashing are built with Commons Lang
 * builders over the same nine scalar fields, in the same order. The mouse point list is left out
 * of both, so the two stay consistent with each other.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "image")
public class Image {
	
	/**
	 * Null until assigned. Because equals treats two null ids as a match, images without ids are
	 * compared on their other fields alone.
	 */
	private Long id = null;
	private String imageFirstUrl = "";
	private String imageSecondUrl = "";
	private Boolean isImageWrittenAsWhole = false;
	private Long macroDataId = null;
	private Integer screenHeight = 0;
	private Integer screenWidth = 0;
	private Integer screenx = 0;
	private Integer screeny = 0;
	/**
	 * Starts as an empty list, so the getter returns a non-null list unless the setter is given
	 * null. The getter hands back this same list, so a caller that adds to it changes this object.
	 */
	private List<MousePoint> mousePoints = new ArrayList<MousePoint>();
	
	public List<MousePoint> getMousePoints() {
		return mousePoints;
	}

	@XmlElement
	public void setMousePoints(List<MousePoint> mousePoints) {
		this.mousePoints = mousePoints;
	}

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public String getImageFirstUrl() {
		return imageFirstUrl;
	}

	@XmlElement
	public void setImageFirstUrl(String imageFirstUrl) {
		this.imageFirstUrl = imageFirstUrl;
	}

	public String getImageSecondUrl() {
		return imageSecondUrl;
	}

	@XmlElement
	public void setImageSecondUrl(String imageSecondUrl) {
		this.imageSecondUrl = imageSecondUrl;
	}

	public Boolean getIsImageWrittenAsWhole() {
		return isImageWrittenAsWhole;
	}

	@XmlElement
	public void setIsImageWrittenAsWhole(Boolean isImageWrittenAsWhole) {
		this.isImageWrittenAsWhole = isImageWrittenAsWhole;
	}

	public Long getMacroDataId() {
		return macroDataId;
	}

	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	public Integer getScreenHeight() {
		return screenHeight;
	}

	@XmlElement
	public void setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight;
	}

	public Integer getScreenWidth() {
		return screenWidth;
	}

	@XmlElement
	public void setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth;
	}

	public Integer getScreenx() {
		return screenx;
	}

	@XmlElement
	public void setScreenx(Integer screenx) {
		this.screenx = screenx;
	}

	public Integer getScreeny() {
		return screeny;
	}

	@XmlElement
	public void setScreeny(Integer screeny) {
		this.screeny = screeny;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.id)
				.append(this.imageFirstUrl)
				.append(this.imageSecondUrl)
				.append(this.isImageWrittenAsWhole)
				.append(this.macroDataId)
				.append(this.screenHeight)
				.append(this.screenWidth)
				.append(this.screenx)
				.append(this.screeny)
				.toHashCode();
	}
	
	
	
	@Override
	public boolean equals(Object value) {
		// This is an identity shortcut. The instanceof test that follows also rejects null, so
		// equals(null) returns false.
		if (value == this) return true;
		if (!(value instanceof Image)) return false;
		
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		Image imageObj = (Image) value;
		// Each pair is compared with equals, and two nulls count as equal. A single mismatch makes
		// isEquals return false, and mousePoints is never compared.
		equalsBuilder.append(this.id, imageObj.id);
		equalsBuilder.append(this.imageFirstUrl, imageObj.imageFirstUrl);
		equalsBuilder.append(this.imageSecondUrl, imageObj.imageSecondUrl);
		equalsBuilder.append(this.isImageWrittenAsWhole, imageObj.isImageWrittenAsWhole);
		equalsBuilder.append(this.macroDataId, imageObj.macroDataId);
		equalsBuilder.append(this.screenHeight, imageObj.screenHeight);
		equalsBuilder.append(this.screenWidth, imageObj.screenWidth);
		equalsBuilder.append(this.screenx, imageObj.screenx);
		equalsBuilder.append(this.screeny, imageObj.screeny);
		
		return equalsBuilder.isEquals();
	}
}
