/*
 * Holds four nullable Long ids, named id, additionalMacroDataId, macroDataId and
 * macroDataResumeId, with no behavior beyond getters, setters and value equality. JAXB binds it
 * under the root element macroDataAdtnl, and MacroData keeps a list of these whose contents enter
 * MacroData's equals and hashCode.
 */
package com.pelnovia.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement (name = "macroDataAdtnl")
public class MacroDataAdtnl implements Serializable {

	private Long id = null;

	private Long additionalMacroDataId = null;

	private Long macroDataId = null;

	private Long macroDataResumeId = null;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the additionalMacroDataId
	 */
	public Long getAdditionalMacroDataId() {
		return additionalMacroDataId;
	}

	/**
	 * @param additionalMacroDataId
	 *            the additionalMacroDataId to set
	 */
	@XmlElement
	public void setAdditionalMacroDataId(Long additionalMacroDataId) {
		this.additionalMacroDataId = additionalMacroDataId;
	}

	/**
	 * @return the macroDataId
	 */
	public Long getMacroDataId() {
		return macroDataId;
	}

	/**
	 * @param macroDataId
	 *            the macroDataId to set
	 */
	@XmlElement
	public void setMacroDataId(Long macroDataId) {
		this.macroDataId = macroDataId;
	}

	/**
	 * @return the macroDataResumeId
	 */
	public Long getMacroDataResumeId() {
		return macroDataResumeId;
	}

	/**
	 * @param macroDataResumeId
	 *            the macroDataResumeId to set
	 */
	@XmlElement
	public void setMacroDataResumeId(Long macroDataResumeId) {
		this.macroDataResumeId = macroDataResumeId;
	}

	// With all four ids null, HashCodeBuilder's defaults give 17*37*37*37*37 = 31860737; each
	// non-null id adds its own hashCode at its step.
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(id).append(additionalMacroDataId).append(macroDataId).append(macroDataResumeId);
		return b.toHashCode();
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// Also rejects null, since null is never an instance of any type.
		if (!(obj instanceof MacroDataAdtnl)) {
			return false;
		}

		EqualsBuilder b = new EqualsBuilder();
		MacroDataAdtnl compare = (MacroDataAdtnl) obj;
		// Two records are equal only when all four ids match, with null matching only null.
		b.append(id, compare.id)
				.append(additionalMacroDataId, compare.additionalMacroDataId)
				.append(macroDataId, compare.macroDataId)
				.append(macroDataResumeId, compare.macroDataResumeId);
		return b.isEquals();
	}

}
