/*
 * Mutable pair of image and name ids; equality is by reference, not by value.
 */
package com.elririx.b2b.entity

class MyFootItem(var imgId: Int, var nameId: Int)
