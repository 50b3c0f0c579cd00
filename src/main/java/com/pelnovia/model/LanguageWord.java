/*
 * Pairs a word with a language code as two JAXB-mapped properties. Its hash code is computed from
 * both fields in that order, and a null field still adds a fixed term.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class LanguageWord {

	private String word;
	private String languageCode;
	
	public String getWord() {
		return word;
	}

	@XmlElement
	public void setWord(String word) {
		this.word = word;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	@XmlElement
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.word).append(this.languageCode);		
		return hashCodeBuilder.toHashCode();
	}
}
