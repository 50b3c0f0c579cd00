/*
 * Wraps a list of ProgramVersion objects under a "programVersions" root. Unlike its sibling
 * wrappers it defines no hashCode, so instances hash by identity.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programVersions")
public class ProgramVersions {
	private List<ProgramVersion> programVersions = new ArrayList<ProgramVersion>();

	public List<ProgramVersion> getProgramVersions() {
		return programVersions;
	}

	@XmlElement
	public void setProgramVersions(List<ProgramVersion> programVersions) {
		this.programVersions = programVersions;
	}
}
