/*
 * JAXB bean for a "programData" element that groups a program's ids, its name, its language, a
 * numeric state and a list of ProgramVersionJsp entries. It holds both a numeric state and a text
 * stateStr, and both languageId and a Language object. Nothing here keeps either pair in step, so
 * callers fill each side themselves. No equals or hashCode is defined, so instances compare by
 * identity.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "programData")
public class ProgramData {
	private Long id = null;
	private Long programId = null;
	private String programName = null;
	private Long languageId = null;
	private Integer state = null;
	private Language language = null;
	/**
	 * Starts as an empty list rather than null, so callers can add versions without a null check
	 * until a setter replaces the list.
	 */
	private List<ProgramVersionJsp> programVersions = new ArrayList<ProgramVersionJsp>();
	/**
	 * Both start as empty strings, unlike the null defaults above.
	 */
	private String stateStr = "", langCode = "";

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Long getProgramId() {
		return programId;
	}

	@XmlElement
	public void setProgramId(Long programId) {
		this.programId = programId;
	}

	public String getProgramName() {
		return programName;
	}

	@XmlElement
	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public Long getLanguageId() {
		return languageId;
	}

	@XmlElement
	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public Integer getState() {
		return state;
	}

	@XmlElement
	public void setState(Integer state) {
		this.state = state;
	}

	public Language getLanguage() {
		return language;
	}

	@XmlElement
	public void setLanguage(Language language) {
		this.language = language;
	}

	public List<ProgramVersionJsp> getProgramVersions() {
		return programVersions;
	}

	@XmlElement
	public void setProgramVersions(List<ProgramVersionJsp> programVersions) {
		this.programVersions = programVersions;
	}

	public String getStateStr() {
		return stateStr;
	}

	@XmlElement
	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}

	public String getLangCode() {
		return langCode;
	}

	@XmlElement
	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

}
