/*
 * Holds a description text tied to a language id and a macro overview id, with an optional nested
 * Language object, bound to the XML root element longDescription. hashCode and equals both cover
 * id, description, languageId and macroOverviewId, plus the Language object.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "longDescription")
public class LongDescription {

	private Long id = null;
	/**
	 * Defaults to an empty string rather than null. As a result, two freshly created instances
	 * compare equal and hash alike.
	 */
	private String description = "";
	private Long languageId = null;
	private Long macroOverviewId = null;
	private Language Language;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	@XmlElement
	public void setDescription(String description) {
		this.description = description;
	}

	public Long getLanguageId() {
		return languageId;
	}

	@XmlElement
	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public Long getMacroOverviewId() {
		return macroOverviewId;
	}

	@XmlElement
	public void setMacroOverviewId(Long macroOverviewId) {
		this.macroOverviewId = macroOverviewId;
	}

	public Language getLanguage() {
		return Language;
	}

	@XmlElement
	public void setLanguage(Language Language) {
		this.Language = Language;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.id).append(this.description)
				.append(this.languageId).append(this.macroOverviewId);
		// Skipped when null, so the hash then comes from the four scalar fields alone. equals
		// still compares this field and treats two nulls as equal.
		if (this.Language != null) {
			hashCodeBuilder.append(this.Language);
		}		
		return hashCodeBuilder.toHashCode();
	}
	
	@Override
	public boolean equals(Object value) {
		if (value == this) return true;
		if (!(value instanceof LongDescription)) return false;
		
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		LongDescription longDescriptionObj = (LongDescription) value;
		equalsBuilder.append(this.id, longDescriptionObj.id);
		equalsBuilder.append(this.description, longDescriptionObj.description);
		equalsBuilder.append(this.languageId, longDescriptionObj.languageId);
		equalsBuilder.append(this.macroOverviewId, longDescriptionObj.macroOverviewId);
		// When both sides are non-null, this comparison delegates to the Language object's own
		// equals.
		equalsBuilder.append(this.Language, longDescriptionObj.Language);
		return equalsBuilder.isEquals();
	}
}
