/*
 * Builds the filter and sort clauses of a query over smpolicy5 rows. Each method takes one column
 * of smpolicy5_Base.Field, turns it into its ordinal and passes it to the inherited addWhere or
 * addOrderBy, so a statement's conditions and the row's value lookups share one column numbering.
 * A caller makes select, where and orderBy calls on one statement before execute runs, as the
 * smpolicylink4 factory does with its own statement. Reordering the Field constants would silently
 * change every ordinal used here.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpolicy5;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smpolicy5Stmt_Base extends RdbStmtBase<smpolicy5> {
	/**
	 * Casts the connection taken from the inherited factory; a factory whose connection is not a
	 * PolicyStoreDBConnection makes this throw ClassCastException.
	 */
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}
	
	/**
	 * Filters on both columns that Field marks as primary key, so at most one row matches when
	 * those columns form the table's key. The argument order is domain first, policy second, which
	 * is the reverse of the Field declaration order.
	 */
	public void select(String finddomainoid, String findpolicyoid) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smpolicy5_Base.Field.policyoid.ordinal(), findpolicyoid);
	}

	/**
	 * Pairs the same domain filter with the policy name instead of the policy oid.
	 */
	public void selectViaUqsmpolicy50cbae877(String finddomainoid, String findpolicyname) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smpolicy5_Base.Field.policyname.ordinal(), findpolicyname);
	}

	/**
	 * Pairs the domain filter with an exact activeexpr value.
	 */
	public void selectViaXif138smpolicy5(String finddomainoid, String findactiveexpr) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smpolicy5_Base.Field.activeexpr.ordinal(), findactiveexpr);
	}

	/**
	 * Adds only the domain filter, so every policy row in that domain matches.
	 */
	public void selectViaXif61smpolicy5(String finddomainoid) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), finddomainoid);
	}

	public void wherepolicyoid(String newValue) {
		addWhere(smpolicy5_Base.Field.policyoid.ordinal(), newValue);
	}

	/**
	 * The two-argument where variants pass compareOperator through to addWhere unchanged; the
	 * one-argument forms omit it and leave the comparison to addWhere's default.
	 */
	public void wherepolicyoid(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.policyoid.ordinal(), newValue, compareOperator);
	}

	public void wheredomainoid(String newValue) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), newValue);
	}

	public void wheredomainoid(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}

	public void wherepolicyname(String newValue) {
		addWhere(smpolicy5_Base.Field.policyname.ordinal(), newValue);
	}

	public void wherepolicyname(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.policyname.ordinal(), newValue, compareOperator);
	}

	public void whereactiveexpr(String newValue) {
		addWhere(smpolicy5_Base.Field.activeexpr.ordinal(), newValue);
	}

	public void whereactiveexpr(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.activeexpr.ordinal(), newValue, compareOperator);
	}

	public void wherepolicydesc(String newValue) {
		addWhere(smpolicy5_Base.Field.policydesc.ordinal(), newValue);
	}

	public void wherepolicydesc(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.policydesc.ordinal(), newValue, compareOperator);
	}

	public void wheretimestring(String newValue) {
		addWhere(smpolicy5_Base.Field.timestring.ordinal(), newValue);
	}

	public void wheretimestring(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.timestring.ordinal(), newValue, compareOperator);
	}

	/**
	 * allowaccess and isenabled are the only int columns in Field, so their where methods take an
	 * int rather than a String.
	 */
	public void whereallowaccess(int newValue) {
		addWhere(smpolicy5_Base.Field.allowaccess.ordinal(), newValue);
	}

	public void whereallowaccess(int newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.allowaccess.ordinal(), newValue, compareOperator);
	}

	public void whereisenabled(int newValue) {
		addWhere(smpolicy5_Base.Field.isenabled.ordinal(), newValue);
	}

	public void whereisenabled(int newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.isenabled.ordinal(), newValue, compareOperator);
	}

	public void whereipaddress(String newValue) {
		addWhere(smpolicy5_Base.Field.ipaddress.ordinal(), newValue);
	}

	public void whereipaddress(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.ipaddress.ordinal(), newValue, compareOperator);
	}

	public void whereusractiveexpr(String newValue) {
		addWhere(smpolicy5_Base.Field.usractiveexpr.ordinal(), newValue);
	}

	public void whereusractiveexpr(String newValue, String compareOperator) {
		addWhere(smpolicy5_Base.Field.usractiveexpr.ordinal(), newValue, compareOperator);
	}

	public void orderBypolicyoid() {
		addOrderBy(smpolicy5_Base.Field.policyoid.ordinal());
	}

	/**
	 * Every Desc variant differs from its ascending partner only by the extra argument 1 passed to
	 * addOrderBy.
	 */
	public void orderBypolicyoidDesc() {
		addOrderBy(smpolicy5_Base.Field.policyoid.ordinal(), 1);
	}

	public void orderBydomainoid() {
		addOrderBy(smpolicy5_Base.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc() {
		addOrderBy(smpolicy5_Base.Field.domainoid.ordinal(), 1);
	}

	public void orderBypolicyname() {
		addOrderBy(smpolicy5_Base.Field.policyname.ordinal());
	}

	public void orderBypolicynameDesc() {
		addOrderBy(smpolicy5_Base.Field.policyname.ordinal(), 1);
	}

	public void orderByactiveexpr() {
		addOrderBy(smpolicy5_Base.Field.activeexpr.ordinal());
	}

	public void orderByactiveexprDesc() {
		addOrderBy(smpolicy5_Base.Field.activeexpr.ordinal(), 1);
	}

	public void orderBypolicydesc() {
		addOrderBy(smpolicy5_Base.Field.policydesc.ordinal());
	}

	public void orderBypolicydescDesc() {
		addOrderBy(smpolicy5_Base.Field.policydesc.ordinal(), 1);
	}

	public void orderBytimestring() {
		addOrderBy(smpolicy5_Base.Field.timestring.ordinal());
	}

	public void orderBytimestringDesc() {
		addOrderBy(smpolicy5_Base.Field.timestring.ordinal(), 1);
	}

	public void orderByallowaccess() {
		addOrderBy(smpolicy5_Base.Field.allowaccess.ordinal());
	}

	public void orderByallowaccessDesc() {
		addOrderBy(smpolicy5_Base.Field.allowaccess.ordinal(), 1);
	}

	public void orderByisenabled() {
		addOrderBy(smpolicy5_Base.Field.isenabled.ordinal());
	}

	public void orderByisenabledDesc() {
		addOrderBy(smpolicy5_Base.Field.isenabled.ordinal(), 1);
	}

	public void orderByipaddress() {
		addOrderBy(smpolicy5_Base.Field.ipaddress.ordinal());
	}

	public void orderByipaddressDesc() {
		addOrderBy(smpolicy5_Base.Field.ipaddress.ordinal(), 1);
	}

	public void orderByusractiveexpr() {
		addOrderBy(smpolicy5_Base.Field.usractiveexpr.ordinal());
	}

	public void orderByusractiveexprDesc() {
		addOrderBy(smpolicy5_Base.Field.usractiveexpr.ordinal(), 1);
	}

}
