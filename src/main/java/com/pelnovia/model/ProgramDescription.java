/*
 * JAXB bean for a "programDescription" element that holds a description's id, language, name,
 * process id, process name, process path and description version. hashCode and equals cover the
 * same eight fields. Instances can therefore serve as map keys or set members only while none of
 * those fields change during storage.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "programDescription")
public class ProgramDescription {
	private Long id = null;
	private Long languageId = null;
	/**
	 * String fields default to "" and processId to 0, so of the eight compared fields only id,
	 * languageId and language start out null.
	 */
	private String name = "";
	private Integer processId = 0;
	private String processName = "";
	private String processPath = "";
	private String programDescriptionVersion = "";
	private Language language = null;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Long getLanguageId() {
		return languageId;
	}

	@XmlElement
	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public Integer getProcessId() {
		return processId;
	}

	@XmlElement
	public void setProcessId(Integer processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	@XmlElement
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getProcessPath() {
		return processPath;
	}

	@XmlElement
	public void setProcessPath(String processPath) {
		this.processPath = processPath;
	}

	public String getProgramDescriptionVersion() {
		return programDescriptionVersion;
	}

	@XmlElement
	public void setProgramDescriptionVersion(String programDescriptionVersion) {
		this.programDescriptionVersion = programDescriptionVersion;
	}

	public Language getLanguage() {
		return language;
	}

	@XmlElement
	public void setLanguage(Language language) {
		this.language = language;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(id).append(languageId).append(name).append(processId).append(processName).append(processPath)
				.append(programDescriptionVersion);
		// A null language is skipped rather than appended. equals still compares it, treating two
		// nulls as equal and null versus non-null as unequal, so equal objects keep equal hashes.
		if (language != null) {
			hb.append(language);
		}
		return hb.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProgramDescription)) {
			return false;
		}
		final EqualsBuilder eb = new EqualsBuilder();
		final ProgramDescription other = (ProgramDescription) obj;
		eb.append(id, other.id).append(languageId, other.languageId).append(name, other.name)
				.append(processId, other.processId).append(processName, other.processName)
				.append(processPath, other.processPath)
				.append(programDescriptionVersion, other.programDescriptionVersion);
		// When both sides are set, Language.equals decides this step.
		eb.append(language, other.language);
		return eb.isEquals();
	}
}
