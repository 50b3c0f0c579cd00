/*
 * Wraps a list of MacroOverview objects plus a result count as the JAXB root element
 * macroOverviews. hashCode and equals compare the list element by element in order. The count
 * takes no part in either.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name="macroOverviews")
public class MacroOverviews 
{
	private List<MacroOverview> macroOverviews = new ArrayList<MacroOverview>();
	
	/**
	 * Set independently of the list and never checked against its size, so it can hold a total
	 * larger than the number of overviews carried here.
	 */
	private int numOfResults = 0;

	public List<MacroOverview> getMacroOverviews() 
	{
		return macroOverviews;
	}

	@XmlElement
	public void setMacroOverviews(List<MacroOverview> macroOverviews) 
	{
		this.macroOverviews = macroOverviews;
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		if(macroOverviews != null)
		{
			for(int i = 0; i < macroOverviews.size(); i++)
			{
				hashCodeBuilder.append(macroOverviews.get(i));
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
		if(!(value instanceof MacroOverviews))
		{
			return false;
		}
		
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		MacroOverviews macroOverviewsValue = (MacroOverviews) value;
		// The size check comes first so the indexed loop never reads past the end of the shorter
		// list; two empty lists skip the loop and compare equal.
		if(macroOverviews.size() != macroOverviewsValue.macroOverviews.size())
		{
			return false;
		}
		
		for (int i = 0; i < macroOverviews.size(); i++)
		{
			equalsBuilder.append(macroOverviews.get(i), macroOverviewsValue.macroOverviews.get(i));
		}	
		return equalsBuilder.isEquals();
	}

	public int getNumOfResults()
	{
		return numOfResults;
	}

	public void setNumOfResults( int numOfResults )
	{
		this.numOfResults = numOfResults;
	}	
}
