/*
 * Pairs a title tag id with a program version id, adds an order number and a text for that
 * pairing, and binds the result as a "programVersionTitleTag" element.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programVersionTitleTag")
public class ProgramVersionTitleTag {
	private Long titleTagId = null;
	private Long programVersionId = null;
	/**
	 * Unlike the ids, these two fields have no initializer, but as object fields they still start
	 * null.
	 */
	private Integer tagsOrder;
	private String text;

	public Long getTitleTagId() {
		return titleTagId;
	}

	@XmlElement
	public void setTitleTagId(Long titleTagId) {
		this.titleTagId = titleTagId;
	}

	public Long getProgramVersionId() {
		return programVersionId;
	}

	@XmlElement
	public void setProgramVersionId(Long programVersionId) {
		this.programVersionId = programVersionId;
	}

	public Integer getTagsOrder() {
		return tagsOrder;
	}

	@XmlElement
	public void setTagsOrder(Integer tagsOrder) {
		this.tagsOrder = tagsOrder;
	}

	public String getText() {
		return text;
	}

	@XmlElement
	public void setText(String text) {
		this.text = text;
	}

}
