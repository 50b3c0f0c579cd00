/*
 * Extends ProgramDescription with a character set and a window language under its own
 * "programDescriptionV2" root. It inherits equals and hashCode, so two instances that differ only
 * in these two fields compare equal and hash alike.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programDescriptionV2")
public class ProgramDescriptionV2 extends ProgramDescription {
	private String characterSet = null;
	private Language windowLanguage = null;

	public String getCharacterSet() {
		return characterSet;
	}

	@XmlElement
	public void setCharacterSet(String characterSet) {
		this.characterSet = characterSet;
	}

	public Language getWindowLanguage() {
		return windowLanguage;
	}

	public void setWindowLanguage(Language windowLanguage) {
		this.windowLanguage = windowLanguage;
	}

}
