/*
 * Empty type that declares no fields or methods.
 */
package org.mitezo.reader.bean;

public class SearchBookBean {
}
