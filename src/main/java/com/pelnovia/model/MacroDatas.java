/*
 * Wraps a list of MacroData objects as the JAXB root element macroDatas, so a whole list can be
 * sent as one XML document. hashCode and equals both walk the list by index, so two wrappers match
 * only when their elements match position by position.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroDatas")
public class MacroDatas 
{	
	private List<MacroData> macroDatas = new ArrayList<MacroData>();

	public List<MacroData> getMacroDatas() 
	{
		return macroDatas;
	}

	@XmlElement
	public void setMacroDatas(List<MacroData> macroDatas) 
	{
		this.macroDatas = macroDatas;
	}
	
	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// A null list is skipped, so it hashes the same as an empty list: the builder's unchanged
		// starting value.
		if(macroDatas != null)
		{
			for(int i = 0; i < macroDatas.size(); i++)
			{
				hashCodeBuilder.append(macroDatas.get(i));
			}
		}
		return hashCodeBuilder.toHashCode();
	}
	
	@Override
	public boolean equals(Object value)
	{
		if(value == this)
		{
			return true;
		}
		if(!(value instanceof MacroDatas))
		{
			return false;
		}
		
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		MacroDatas macroDatasValue = (MacroDatas) value;
		// Checking sizes first stops the indexed loop below from reading past the end of the
		// shorter list.
		if(macroDatas.size() != macroDatasValue.macroDatas.size())
		{
			return false;
		}
		for (int i = 0; i < macroDatas.size(); i++)
		{
			equalsBuilder.append(macroDatas.get(i), macroDatasValue.macroDatas.get(i));
		}
		return equalsBuilder.isEquals();
	}
}
