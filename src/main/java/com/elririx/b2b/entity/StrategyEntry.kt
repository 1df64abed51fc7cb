package com.elririx.b2b.entity

/**
 * One rule of a special offer as the server sends it; the app reads none of its fields.
 */
class StrategyEntry
