/*
 * Holds one audio record for XML binding: an id, a URL string and the id of the macro data it
 * belongs to, each set through an @XmlElement-annotated setter.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Audio {

	private Long id = null;
	private String audioUrl = "";
	private Long macroDataId = null;

	public Audio() {
	}

	
	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	
	public String getAudioUrl() {
		return audioUrl;
	}

	@XmlElement
	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	
	public Long getMacroDataId() {
		return macroDataId;
	}

	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in the same order, so equal objects
		// give equal hash codes; the builder accepts null fields.
		return new HashCodeBuilder().append(id).append(audioUrl).append(macroDataId).toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(o instanceof Audio)) {
			return false;
		}
		EqualsBuilder eb = new EqualsBuilder();
		Audio rhs = (Audio) o;
		eb.append(id, rhs.id).append(audioUrl, rhs.audioUrl)
				.append(macroDataId, rhs.macroDataId);
		return eb.isEquals();
	}

}
