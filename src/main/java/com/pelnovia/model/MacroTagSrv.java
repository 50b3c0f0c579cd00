/*
 * JAXB bean bound as a "macroTag" element that carries an id, a type, a value and a weight. Value
 * equality and hashing run over those four fields through the commons-lang builders. Each setter
 * carries the @XmlElement mark, so binding follows the setter side of each property.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "macroTag")
public class MacroTagSrv {
	private Long id = null;
	private Integer type = null;
	private Integer value = null;
	/**
	 * Defaults to -1 rather than null, so a tag whose weight was never set still hashes and
	 * compares by that number.
	 */
	private Double weight = -1d;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	@XmlElement
	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getValue() {
		return value;
	}

	@XmlElement
	public void setValue(Integer value) {
		this.value = value;
	}

	public Double getWeight() {
		return weight;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(id).append(type).append(value).append(weight);
		return hb.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false before the builder is
		// reached.
		if (!(obj instanceof MacroTagSrv)) {
			return false;
		}
		final EqualsBuilder eb = new EqualsBuilder();
		final MacroTagSrv other = (MacroTagSrv) obj;
		eb.append(id, other.id).append(type, other.type).append(value, other.value)
				.append(weight, other.weight);
		return eb.isEquals();
	}

	@XmlElement
	public void setWeight(Double weight) {
		this.weight = weight;
	}

}
