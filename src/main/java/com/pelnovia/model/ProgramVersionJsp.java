/*
 * JAXB bean for a "programVersion" element that describes one version of a program. It holds an
 * id, a ProgramData id, a version string, a linked ProgramDescription kept both as an id and as an
 * object, ordered title tags, a structure string and plain string tags. Nothing here keeps
 * programDescriptionId in step with programDescription. No equals or hashCode is defined, so
 * comparisons are by identity.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programVersion")
public class ProgramVersionJsp {
	private Long id = null;
	private Long programDataId = null;
	private String version = null;
	private Long programDescriptionId = null;
	/**
	 * Starts as an empty list, like tags below; setTitleTags and setTags swap in the caller's list
	 * itself rather than a copy.
	 */
	private List<TitleTag> titleTags = new ArrayList<TitleTag>();
	private ProgramDescription programDescription = null;
	private String programStructure = "";
	private List<String> tags = new ArrayList<String>();

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Long getProgramDataId() {
		return programDataId;
	}

	@XmlElement
	public void setProgramDataId(Long programDataId) {
		this.programDataId = programDataId;
	}

	public String getVersion() {
		return version;
	}

	@XmlElement
	public void setVersion(String version) {
		this.version = version;
	}

	public Long getProgramDescriptionId() {
		return programDescriptionId;
	}

	@XmlElement
	public void setProgramDescriptionId(Long programDescriptionId) {
		this.programDescriptionId = programDescriptionId;
	}

	public List<TitleTag> getTitleTags() {
		return titleTags;
	}

	@XmlElement
	public void setTitleTags(List<TitleTag> titleTags) {
		this.titleTags = titleTags;
	}

	public ProgramDescription getProgramDescription() {
		return programDescription;
	}

	@XmlElement
	public void setProgramDescription(ProgramDescription programDescription) {
		this.programDescription = programDescription;
	}

	public String getProgramStructure() {
		return programStructure;
	}

	@XmlElement
	public void setProgramStructure(String programStructure) {
		this.programStructure = programStructure;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
