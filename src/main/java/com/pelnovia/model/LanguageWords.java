/*
 * Wraps a list of LanguageWord under the XML root element languageWords and hashes that list
 * element by element.
 */
package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "languageWords")
public class LanguageWords {

	private List<LanguageWord> languageWords;

	public List<LanguageWord> getLanguageWords() {
		return languageWords;
	}

	@XmlElement
	public void setLanguageWords(List<LanguageWord> languageWords) {
		this.languageWords = languageWords;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// A null list and an empty list both leave the builder untouched and so hash alike. Order
		// matters, so the same words in a different order generally hash differently.
		if (this.languageWords != null) {
			for (int index = 0; index < this.languageWords.size(); index++) {
				hashCodeBuilder
						.append(this.languageWords.get(index));
			}
		}
		return hashCodeBuilder.toHashCode();
	}

}
