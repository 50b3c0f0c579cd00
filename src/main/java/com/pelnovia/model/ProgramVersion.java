/*
 * JAXB-bound pair of a program name and its version string. hashCode covers name and then version,
 * so a change to either alters the checksum.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "programVersion")
public class ProgramVersion {

	private String name;
	private String version;

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	@XmlElement
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Either string may be null; a null one still multiplies the running total by 37.
		hcb.append(name).append(version);
		return hcb.toHashCode();
	}
}
