package com.pelnovia.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root element right with no properties, marshalling as an empty element.
 */
@XmlRootElement(name = "right")
public class Right {
}
