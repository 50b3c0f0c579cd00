/*
 * Holds a string-to-string word map together with source and target language-version labels,
 * exchanged as a translatedWords XML element. The map passes through TranslatedWordI2Adapter when
 * it is marshalled, and the hash covers the map and both labels.
 */
package com.pelnovia.model;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "translatedWords")
public class TranslatedWords {
	
	/**
	 * Has no initial value, so it stays null until set or unmarshalled, and hashCode guards that
	 * case.
	 */
	private HashMap<String,String> translatedWordList;
	private String fromLangVersion;
	private String toLangVersion;
	
	public HashMap<String,String> getTranslatedWordList() {
		return translatedWordList;
	}
	
	@XmlJavaTypeAdapter(value = TranslatedWordI2Adapter.class)
	public void setTranslatedWordList(HashMap<String,String> translatedWordList) {
		this.translatedWordList = translatedWordList;
	}
	
				
			@Override
			public int hashCode() {
				final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
				// A map's hashCode is the sum of its entry hashes, so the order in which words
				// were put in does not change the result.
				if (translatedWordList != null) 
					hashCodeBuilder.append(translatedWordList);	
				
				hashCodeBuilder.append(fromLangVersion).append(toLangVersion);
				return hashCodeBuilder.toHashCode();
			}
			
			public String getFromLangVersion() {
				return fromLangVersion;
			}
			
			@XmlElement
			public void setFromLangVersion(String fromLangVersion) {
				this.fromLangVersion = fromLangVersion;
			}
			
			public String getToLangVersion() {
				return toLangVersion;
			}
			
			@XmlElement
			public void setToLangVersion(String toLangVersion) {
				this.toLangVersion = toLangVersion;
			}

}
