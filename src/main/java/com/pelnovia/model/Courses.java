/*
 * Wraps a list of courses and a result count under the XML root element courses.
 */
package com.pelnovia.model;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "courses")
public class Courses {
	
	/**
	 * Starts null unless the list constructor or setList supplies a list.
	 */
	private List<Course> list;
	
	private int numOfResults = 0;

	public Courses() {
		super();
	}

	public Courses(List<Course> list) {
		this.list = list;
	}

	public void setList(List<Course> list) {
		this.list = list;
	}

	public List<Course> getList() {
		return list;
	}

	public int getNumOfResults() {
		return numOfResults;
	}

	public void setNumOfResults(int i) {
		this.numOfResults = i;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(numOfResults);
		// Appends each course in index order after the count, so reordering the list changes the
		// hash; a null list contributes only the count.
		if (list != null)
			for (int i = 0; i < list.size(); i++)
				hcb.append(list.get(i));
		return hcb.toHashCode();
	}
}
