/*
 * Has the same shape as ProgramDescriptions but holds ProgramDescriptionV2 entries under a
 * "programDescriptionsV2" root. It is a separate class rather than a subclass, so code that
 * accepts one does not accept the other.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "programDescriptionsV2")
public class ProgramDescriptionsV2 {
	private String name = "";
	private String programDescriptionVersion = "";
	private List<ProgramDescriptionV2> programDescriptionV2s = new ArrayList<ProgramDescriptionV2>();

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public String getProgramDescriptionVersion() {
		return programDescriptionVersion;
	}

	@XmlElement
	public void setProgramDescriptionVersion(String programDescriptionVersion) {
		this.programDescriptionVersion = programDescriptionVersion;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		// The hash comes only from the list and depends on each element's hash and order; name and
		// programDescriptionVersion are not included.
		if (programDescriptionV2s != null) {
			hb.append(programDescriptionV2s);
		}
		return hb.toHashCode();
	}

	public List<ProgramDescriptionV2> getProgramDescriptionV2s() {
		return programDescriptionV2s;
	}

	@XmlElement
	public void setProgramDescriptionV2s(List<ProgramDescriptionV2> programDescriptionV2s) {
		this.programDescriptionV2s = programDescriptionV2s;
	}
}
