/*
 * Holds a text tag with an id, a language id and an optional nested Language, mapped to a tag XML
 * element. equals compares all four fields with EqualsBuilder, and hashCode mixes the same fields,
 * so equal tags share a hash.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "tag")
public class Tag {
	private  Long id = null;
	private  Long languageId = null;
	/**
	 * Defaults to empty text. The builder hashes "" and null alike, since both only multiply the
	 * total by 37, yet equals treats them as different.
	 */
	private  String text = "";
	private  Language language = null;
	
	public Long getId() {
		return id;
	}
	
	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getLanguageId() {
		return languageId;
	}
	
	@XmlElement
	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}
	
	public String getText() {
		return text;
	}
	
	@XmlElement
	public void setText(String text) {
		this.text = text;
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
		hashCodeBuilder.append(id).append(languageId).append(text);
		// Skipping a null language keeps the hash consistent with equals, which treats two null
		// languages as equal.
		if (language!=null) hashCodeBuilder.append(language);
		return hashCodeBuilder.toHashCode();

	}
	
	@Override
    public boolean equals(final Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof Tag)) {
            return false;
        }
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        Tag other=(Tag)value;
        equalsBuilder.append(this.id,other.id).append(this.languageId,other.languageId).append(this.text,other.text);
        equalsBuilder.append(this.language,other.language);
        return equalsBuilder.isEquals();
    }
}
