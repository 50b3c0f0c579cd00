/*
 * Wraps a list of ProgramDescription objects, together with a name and a description version,
 * under a "programDescriptions" root element.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "programDescriptions")
public class ProgramDescriptions {
	private String name = "";
	private String programDescriptionVersion = "";
	/**
	 * Starts empty. The setter stores the given list reference as is, so later changes to that
	 * list show through the getter.
	 */
	private List<ProgramDescription> programDescriptions = new ArrayList<ProgramDescription>();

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

	public List<ProgramDescription> getProgramDescriptions() {
		return programDescriptions;
	}

	@XmlElement
	public void setProgramDescriptions(List<ProgramDescription> programDescriptions) {
		this.programDescriptions = programDescriptions;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		// Only the list feeds the hash, so name and version leave it unchanged, and a null list
		// yields the builder's starting value.
		if (programDescriptions != null) {
			hb.append(programDescriptions);
		}
		return hb.toHashCode();
	}
}
