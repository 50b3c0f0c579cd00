/*
 * Extends ProgramData with a character set and binds under the same "programData" root name as its
 * parent.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programData")
public class ProgramDataV2 extends ProgramData {
	private String characterSet = null;

	public String getCharacterSet() {
		return characterSet;
	}

	@XmlElement
	public void setCharacterSet(String characterSet) {
		this.characterSet = characterSet;
	}
}
