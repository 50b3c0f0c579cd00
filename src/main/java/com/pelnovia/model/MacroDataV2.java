/*
 * Extends MacroData with one linked ProgramDescriptionV2 object, bound as property
 * programDescriptionV2 under the root element macroDataV2. It inherits equals and hashCode, so
 * this extra value never affects equality or the hash.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "macroDataV2")
public class MacroDataV2 extends MacroData{

	private ProgramDescriptionV2 programDescriptionsV2;

	/**
	 * @return the programDescriptionV2
	 */
	public ProgramDescriptionV2 getProgramDescriptionV2() {
		return programDescriptionsV2;
	}

	/**
	 * @param programDescriptionV2
	 *            the programDescriptionV2 to set
	 */
	@XmlElement
	public void setProgramDescriptionV2(ProgramDescriptionV2 programDescriptionV2) {
		this.programDescriptionsV2 = programDescriptionV2;
	}

}
