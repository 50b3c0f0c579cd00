/*
 * JAXB root element errorFile with no properties, so it marshals to an empty element.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "errorFile")
public class ErrorFile {
}
