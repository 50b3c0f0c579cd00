/*
 * Holds one localized short-description text tied to a language id and an owning overview id, and
 * is read and written as a shortDescription XML element through its annotated setters. equals and
 * hashCode both cover all five fields, and the nested Language is compared through its own equals
 * and hashCode.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "shortDescription")
public class ShortDescription {
	private  Long id = null;
	/**
	 * Defaults to an empty string while the ids default to null. EqualsBuilder treats "" and null
	 * as unequal, so a description set to null no longer equals a fresh instance.
	 */
	private  String description = "";
	private  Long languageId = null;
	private  Long macroOverviewId = null;
	private  Language language = null;
	
	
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
		return language;
	}
	
	@XmlElement
	public void setLanguage(Language language) {
		this.language = language;
	}
	
	@Override
	public int hashCode() {
		final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(id).append(description).append(languageId).append(macroOverviewId);
		// A null language is skipped here but still compared in equals, where two null languages
		// count as equal. Equal objects therefore still get equal hashes.
		if (language!=null) hashCodeBuilder.append(language);
		return hashCodeBuilder.toHashCode();
	}
	
	@Override
    public boolean equals(final Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof ShortDescription)) {
            return false;
        }
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        ShortDescription other=(ShortDescription)value;
        equalsBuilder.append(this.id,other.id).append(this.description,other.description).append(this.languageId,other.languageId).append(this.macroOverviewId,other.macroOverviewId);
        equalsBuilder.append(this.language,other.language);
        return equalsBuilder.isEquals();
    }
}
