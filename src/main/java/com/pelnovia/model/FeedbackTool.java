/*
 * JAXB-bound feedback holding a numeric rating, 0 until set, and a free text. hashCode hashes the
 * rating first and then the text with HashCodeBuilder, so a change to either field, or swapping
 * the append order, changes the checksum.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "feedbackTool")
public class FeedbackTool {

	private Integer rating = 0;
	private String text;

	public Integer getRating() {
		return rating;
	}

	@XmlElement
	public void setRating(Integer rating) {
		this.rating = rating;
	}

	public String getText() {
		return text;
	}

	@XmlElement
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(rating).append(text);
		return hcb.toHashCode();
	}
}
