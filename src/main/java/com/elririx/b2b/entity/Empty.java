/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.elririx.b2b.entity;

public class Empty {
}
