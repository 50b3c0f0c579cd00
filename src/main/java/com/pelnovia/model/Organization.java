/*
 * JAXB-bound organization record: id, name, a flag for a text background image, an image
 * transparency value and the image bytes. hashCode covers every field, including the image
 * content, so a changed image alters the checksum.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "organization")
public class Organization {

	private Long id = null;
	private String name;
	private Boolean hasTextBackgroundImage = false;
	private Integer imageTransparency = 0;
	/**
	 * Holds the raw image content. JAXB writes a byte array as base64 text, so the bytes survive
	 * the XML round trip unchanged.
	 */
	private byte[] imageBytes;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public Boolean getHasTextBackgroundImage() {
		return hasTextBackgroundImage;
	}

	@XmlElement
	public void setHasTextBackgroundImage(Boolean hasTextBackgroundImage) {
		this.hasTextBackgroundImage = hasTextBackgroundImage;
	}

	public Integer getImageTransparency() {
		return imageTransparency;
	}

	@XmlElement
	public void setImageTransparency(Integer imageTransparency) {
		this.imageTransparency = imageTransparency;
	}

	public byte[] getImageBytes() {
		return imageBytes;
	}

	@XmlElement
	public void setImageBytes(byte[] imageBytes) {
		this.imageBytes = imageBytes;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// HashCodeBuilder walks an array element by element, so imageBytes count by content rather
		// than by array identity. A null image takes one multiply-by-37 step, like any null field.
		hcb.append(id).append(name).append(hasTextBackgroundImage).append(imageTransparency).append(imageBytes);
		return hcb.toHashCode();
	}
}
