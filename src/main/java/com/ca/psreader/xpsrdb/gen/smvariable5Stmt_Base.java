package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smvariable5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Builds a query on smvariable5 rows. Criteria name columns by ordinal in smvariable5_Base.Field,
 * so that enum's order decides which column each method targets.
 */
public abstract class smvariable5Stmt_Base extends RdbStmtBase<smvariable5> {
	//generate getConnection() here
	public PolicyStoreDBConnection getConnection() {
		// The cast requires the factory's connection to be a PolicyStoreDBConnection; any other
		// type throws ClassCastException.
		return (PolicyStoreDBConnection)factory.getRdbConnection(); 
	}

	/**
	 * domainoid and variableoid are the fields smvariable5Factory_Base.get uses as its primary
	 * key; get calls this and keeps the last row of the result.
	 */
	public void select(String finddomainoid,String findvariableoid) {
		addWhere(smvariable5_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smvariable5_Base.Field.variableoid.ordinal(), findvariableoid);
	}
	
	// method: Select object via index [XIF126smvariable5] (fields=domainoid )
	public void selectViaXif126smvariable5(String finddomainoid) {
		// Only domainoid is constrained, so every row with that value can match.
		addWhere(smvariable5_Base.Field.domainoid.ordinal(), finddomainoid);
	}
    
	// method: Select object via index [XIF133smvariable5] (fields=variabletype )
	public void selectViaXif133smvariable5(String findvariabletype) {
		// variabletype is not one of the key fields, so rows from any domainoid can match.
		addWhere(smvariable5_Base.Field.variabletype.ordinal(), findvariabletype);
	}
    
	// where method: 'where[Fieldname]'. Used to set where criteria for domainoid
	public void wheredomainoid(String newValue) {
		addWhere(smvariable5_Base.Field.domainoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wheredomainoid(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for variableoid
	public void wherevariableoid(String newValue) {
		// Calling wheredomainoid and then this passes the same two criteria to addWhere as select
		// does.
		addWhere(smvariable5_Base.Field.variableoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherevariableoid(String newValue, String compareOperator) {
		// The value and the operator string go to addWhere unchanged; this class checks neither.
		addWhere(smvariable5_Base.Field.variableoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for variabletype
	public void wherevariabletype(String newValue) {
		addWhere(smvariable5_Base.Field.variabletype.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherevariabletype(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.variabletype.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for variabledesc
	public void wherevariabledesc(String newValue) {
		addWhere(smvariable5_Base.Field.variabledesc.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherevariabledesc(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.variabledesc.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for variablename
	public void wherevariablename(String newValue) {
		addWhere(smvariable5_Base.Field.variablename.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherevariablename(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.variablename.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for definition
	public void wheredefinition(String newValue) {
		addWhere(smvariable5_Base.Field.definition.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wheredefinition(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.definition.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for prefetchflag
	public void whereprefetchflag(int newValue) {
		// prefetchflag is an int column, so the int overload of addWhere is used.
		addWhere(smvariable5_Base.Field.prefetchflag.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void whereprefetchflag(int newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.prefetchflag.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for returntype
	public void wherereturntype(int newValue) {
		addWhere(smvariable5_Base.Field.returntype.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherereturntype(int newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.returntype.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for metadata
	public void wheremetadata(String newValue) {
		addWhere(smvariable5_Base.Field.metadata.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wheremetadata(String newValue, String compareOperator) {
		addWhere(smvariable5_Base.Field.metadata.ordinal(), newValue, compareOperator);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for domainoid
	public void orderBydomainoid() {
		addOrderBy(smvariable5_Base.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc() {
		// The second argument 1 marks the Desc variant; the methods without the suffix call the
		// one-argument addOrderBy.
		addOrderBy(smvariable5_Base.Field.domainoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for variableoid
	public void orderByvariableoid() {
		addOrderBy(smvariable5_Base.Field.variableoid.ordinal());
	}

	public void orderByvariableoidDesc() {
		addOrderBy(smvariable5_Base.Field.variableoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for variabletype
	public void orderByvariabletype() {
		addOrderBy(smvariable5_Base.Field.variabletype.ordinal());
	}

	public void orderByvariabletypeDesc() {
		addOrderBy(smvariable5_Base.Field.variabletype.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for variabledesc
	public void orderByvariabledesc() {
		addOrderBy(smvariable5_Base.Field.variabledesc.ordinal());
	}

	public void orderByvariabledescDesc() {
		addOrderBy(smvariable5_Base.Field.variabledesc.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for variablename
	public void orderByvariablename() {
		addOrderBy(smvariable5_Base.Field.variablename.ordinal());
	}

	public void orderByvariablenameDesc() {
		addOrderBy(smvariable5_Base.Field.variablename.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for definition
	public void orderBydefinition() {
		addOrderBy(smvariable5_Base.Field.definition.ordinal());
	}

	public void orderBydefinitionDesc() {
		addOrderBy(smvariable5_Base.Field.definition.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for prefetchflag
	public void orderByprefetchflag() {
		addOrderBy(smvariable5_Base.Field.prefetchflag.ordinal());
	}

	public void orderByprefetchflagDesc() {
		addOrderBy(smvariable5_Base.Field.prefetchflag.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for returntype
	public void orderByreturntype() {
		addOrderBy(smvariable5_Base.Field.returntype.ordinal());
	}

	public void orderByreturntypeDesc() {
		addOrderBy(smvariable5_Base.Field.returntype.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for metadata
	public void orderBymetadata() {
		addOrderBy(smvariable5_Base.Field.metadata.ordinal());
	}

	public void orderBymetadataDesc() {
		addOrderBy(smvariable5_Base.Field.metadata.ordinal(), 1);
	}
}
