/*
 * Declares an empty public class: no fields, no methods, only the implicit constructor.
 */
package com.melrolio.app.javashop.model;

public class DuoBaoBean {
}
