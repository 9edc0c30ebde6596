/*
 * Builds filter and sort clauses for smpolicylink4 queries by passing ordinals of
 * smpolicylink4_Base.Field constants to the inherited addWhere and addOrderBy. The factory creates
 * one statement per lookup, calls select or a selectVia method on it, then executes it. Callers
 * who get a statement from newStmt can chain the where and orderBy methods instead. These ordinals
 * line up with the row class's numbering only while both read the same Field enum.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpolicylink4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smpolicylink4Stmt_Base extends RdbStmtBase<smpolicylink4> {
	/**
	 * Throws ClassCastException if the factory's connection is of another type.
	 */
	public PolicyStoreDBConnection getConnection() {
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}
	
	/**
	 * Filters on all three values the factory's get receives, in domain, policy, link order, each
	 * added as a separate condition.
	 */
	public void select(String finddomainoid, String findpolicyoid, String findpolicylinkoid) {
		addWhere(smpolicylink4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smpolicylink4_Base.Field.policyoid.ordinal(), findpolicyoid);
		addWhere(smpolicylink4_Base.Field.policylinkoid.ordinal(), findpolicylinkoid);
	}

	/**
	 * Adds only the domain filter, so every link row in that domain matches.
	 */
	public void selectViaXif65smpolicylink4(String finddomainoid) {
		addWhere(smpolicylink4_Base.Field.domainoid.ordinal(), finddomainoid);
	}
	/**
	 * Adds a policy filter to the domain filter, returning the links of one policy.
	 */
	public void selectViaXif66smpolicylink4(String finddomainoid, String findpolicyoid) {
		addWhere(smpolicylink4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smpolicylink4_Base.Field.policyoid.ordinal(), findpolicyoid);
	}

	public void wheredomainoid(String newValue) {
		addWhere(smpolicylink4_Base.Field.domainoid.ordinal(), newValue);
	}

	/**
	 * compareOperator is passed through unchanged; the one-argument forms leave the comparison to
	 * addWhere's default.
	 */
	public void wheredomainoid(String newValue, String compareOperator) {
		addWhere(smpolicylink4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}

	public void wherepolicyoid(String newValue) {
		addWhere(smpolicylink4_Base.Field.policyoid.ordinal(), newValue);
	}

	public void wherepolicyoid(String newValue, String compareOperator) {
		addWhere(smpolicylink4_Base.Field.policyoid.ordinal(), newValue, compareOperator);
	}

	public void wherepolicylinkoid(String newValue) {
		addWhere(smpolicylink4_Base.Field.policylinkoid.ordinal(), newValue);
	}

	public void wherepolicylinkoid(String newValue, String compareOperator) {
		addWhere(smpolicylink4_Base.Field.policylinkoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * ruleoid and responseoid have where and orderBy methods but no select method of their own.
	 */
	public void whereruleoid(String newValue) {
		addWhere(smpolicylink4_Base.Field.ruleoid.ordinal(), newValue);
	}

	public void whereruleoid(String newValue, String compareOperator) {
		addWhere(smpolicylink4_Base.Field.ruleoid.ordinal(), newValue, compareOperator);
	}

	public void whereresponseoid(String newValue) {
		addWhere(smpolicylink4_Base.Field.responseoid.ordinal(), newValue);
	}

	public void whereresponseoid(String newValue, String compareOperator) {
		addWhere(smpolicylink4_Base.Field.responseoid.ordinal(), newValue, compareOperator);
	}

	public void orderBydomainoid() {
		addOrderBy(smpolicylink4_Base.Field.domainoid.ordinal());
	}

	/**
	 * Each Desc variant differs from its ascending partner only by the extra argument 1 passed to
	 * addOrderBy.
	 */
	public void orderBydomainoidDesc() {
		addOrderBy(smpolicylink4_Base.Field.domainoid.ordinal(), 1);
	}

	public void orderBypolicyoid() {
		addOrderBy(smpolicylink4_Base.Field.policyoid.ordinal());
	}

	public void orderBypolicyoidDesc() {
		addOrderBy(smpolicylink4_Base.Field.policyoid.ordinal(), 1);
	}

	public void orderBypolicylinkoid() {
		addOrderBy(smpolicylink4_Base.Field.policylinkoid.ordinal());
	}

	public void orderBypolicylinkoidDesc() {
		addOrderBy(smpolicylink4_Base.Field.policylinkoid.ordinal(), 1);
	}

	public void orderByruleoid() {
		addOrderBy(smpolicylink4_Base.Field.ruleoid.ordinal());
	}

	public void orderByruleoidDesc() {
		addOrderBy(smpolicylink4_Base.Field.ruleoid.ordinal(), 1);
	}

	public void orderByresponseoid() {
		addOrderBy(smpolicylink4_Base.Field.responseoid.ordinal());
	}

	public void orderByresponseoidDesc() {
		addOrderBy(smpolicylink4_Base.Field.responseoid.ordinal(), 1);
	}

}
