/*
 * Describes a piece of comment text and the rectangle it sits in, bound to the XML root element
 * commentText, with position, size and font size kept as boxed Integers.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "commentText")
public class CommentText {

	private Long id = null;
	/**
	 * The rectangle fields and textSize default to 0 and text to an empty string, so a new
	 * instance has no nulls except id.
	 */
	private Integer rectHeight = 0;
	private Integer rectWidth = 0;
	private Integer rectx = 0;
	private Integer recty = 0;
	private String text = "";
	private Integer textSize = 0;

	public CommentText() {
	}

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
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

	public String getText() {
		return text;
	}

	@XmlElement
	public void setText(String text) {
		this.text = text;
	}

	public Integer getTextSize() {
		return textSize;
	}

	@XmlElement
	public void setTextSize(Integer textSize) {
		this.textSize = textSize;
	}

	@Override
	public int hashCode() {
		// Appends all seven fields in the same order that equals compares them, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder().append(id).append(rectHeight)
				.append(rectWidth).append(rectx).append(recty).append(text)
				.append(textSize).toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Subclass instances pass this check, and null fails it.
		if (!(o instanceof CommentText)) {
			return false;
		}
		EqualsBuilder eb = new EqualsBuilder();
		CommentText rhs = (CommentText) o;
		// Each pair is compared with equals on the boxed values, so two nulls match while a null
		// against a value does not.
		eb.append(id, rhs.id).append(rectHeight, rhs.rectHeight)
				.append(rectWidth, rhs.rectWidth).append(rectx, rhs.rectx)
				.append(recty, rhs.recty).append(text, rhs.text)
				.append(textSize, rhs.textSize);
		return eb.isEquals();
	}
}
