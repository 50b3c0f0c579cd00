/*
 * Wraps a list of ErrorFile entries under the XML root element errorFiles; the list starts empty
 * and the setter replaces it by reference.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "errorFiles")
public class ErrorFiles {

	private List<ErrorFile> errorFiles = new ArrayList<ErrorFile>();

	public List<ErrorFile> getErrorFiles() {
		return errorFiles;
	}

	@XmlElement
	public void setErrorFiles(List<ErrorFile> errorFiles) {
		this.errorFiles = errorFiles;
	}
}
