/*
 * JAXB-bound operating system description: a name, a version string and an integer type that
 * defaults to 0. hashCode combines the three in that order.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "operatingSystem")
public class OperatingSystem {

	private String name;
	private String operatingSystemVersion;
	private Integer type = 0;

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public String getOperatingSystemVersion() {
		return operatingSystemVersion;
	}

	@XmlElement
	public void setOperatingSystemVersion(String operatingSystemVersion) {
		this.operatingSystemVersion = operatingSystemVersion;
	}

	public Integer getType() {
		return type;
	}

	@XmlElement
	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Strings hash by content, so two instances with equal name, version and type give the
		// same checksum, even when they were unmarshalled separately.
		hcb.append(name).append(operatingSystemVersion).append(type);
		return hcb.toHashCode();
	}
}
