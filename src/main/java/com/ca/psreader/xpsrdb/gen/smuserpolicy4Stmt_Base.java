package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smuserpolicy4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Builds a query on smuserpolicy4 rows. Every criterion names its column by ordinal in
 * smuserpolicy4_Base.Field, so reordering that enum changes which column each method below
 * targets.
 */
public abstract class smuserpolicy4Stmt_Base extends RdbStmtBase<smuserpolicy4> {
	//generate getConnection() here
	public PolicyStoreDBConnection getConnection() {
		// The cast requires the factory's connection to be a PolicyStoreDBConnection; any other
		// type fails here with ClassCastException.
		return (PolicyStoreDBConnection)factory.getRdbConnection(); 
	}

	/**
	 * These three arguments cover every field marked FTYPE_PrimaryKey in smuserpolicy4_Base.Field:
	 * domainoid, userpolicyoid and policyoid.
	 */
	public void select(String finddomainoid,String finduserpolicyoid,String findpolicyoid) {
		addWhere(smuserpolicy4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smuserpolicy4_Base.Field.userpolicyoid.ordinal(), finduserpolicyoid);
		addWhere(smuserpolicy4_Base.Field.policyoid.ordinal(), findpolicyoid);
	}
	
	// method: Select object via index [XIF102smuserpolicy4] (fields=domainoid,policyoid )
	public void selectViaXif102smuserpolicy4(String finddomainoid,String findpolicyoid) {
		// Only two of the three key fields are given, so several rows with different userpolicyoid
		// values can match.
		addWhere(smuserpolicy4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smuserpolicy4_Base.Field.policyoid.ordinal(), findpolicyoid);
	}
    
	// method: Select object via index [XIF60smuserpolicy4] (fields=domainoid )
	public void selectViaXif60smuserpolicy4(String finddomainoid) {
		// Only the first key field is given, so every row with this domainoid can match.
		addWhere(smuserpolicy4_Base.Field.domainoid.ordinal(), finddomainoid);
	}
    
	// method: Select object via index [XIF81smuserpolicy4] (fields=userdirectoryoid )
	public void selectViaXif81smuserpolicy4(String finduserdirectoryoid) {
		// userdirectoryoid is a data field, not part of the key, so any number of rows can match.
		addWhere(smuserpolicy4_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
	}
    
	// where method: 'where[Fieldname]'. Used to set where criteria for domainoid
	public void wheredomainoid(String newValue) {
		addWhere(smuserpolicy4_Base.Field.domainoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wheredomainoid(String newValue, String compareOperator) {
		// The value and the operator string go to addWhere as given; this class checks neither.
		addWhere(smuserpolicy4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for userpolicyoid
	public void whereuserpolicyoid(String newValue) {
		addWhere(smuserpolicy4_Base.Field.userpolicyoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void whereuserpolicyoid(String newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.userpolicyoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for policyoid
	public void wherepolicyoid(String newValue) {
		addWhere(smuserpolicy4_Base.Field.policyoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherepolicyoid(String newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.policyoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for userdirectoryoid
	public void whereuserdirectoryoid(String newValue) {
		addWhere(smuserpolicy4_Base.Field.userdirectoryoid.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void whereuserdirectoryoid(String newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.userdirectoryoid.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for filterpath
	public void wherefilterpath(String newValue) {
		addWhere(smuserpolicy4_Base.Field.filterpath.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherefilterpath(String newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.filterpath.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for filterclass
	public void wherefilterclass(String newValue) {
		addWhere(smuserpolicy4_Base.Field.filterclass.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherefilterclass(String newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.filterclass.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for policyflags
	public void wherepolicyflags(int newValue) {
		// policyflags is an int column, so this uses the int overload of addWhere rather than the
		// String one.
		addWhere(smuserpolicy4_Base.Field.policyflags.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherepolicyflags(int newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.policyflags.ordinal(), newValue, compareOperator);
	}

	// where method: 'where[Fieldname]'. Used to set where criteria for policyresolution
	public void wherepolicyresolution(int newValue) {
		addWhere(smuserpolicy4_Base.Field.policyresolution.ordinal(), newValue);
	}

	// Where method: with compare operator (=/>/<> etc)
	public void wherepolicyresolution(int newValue, String compareOperator) {
		addWhere(smuserpolicy4_Base.Field.policyresolution.ordinal(), newValue, compareOperator);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for domainoid
	public void orderBydomainoid() {
		addOrderBy(smuserpolicy4_Base.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc() {
		// The second argument 1 is all that separates this from orderBydomainoid; every Desc
		// method in this class passes the same value.
		addOrderBy(smuserpolicy4_Base.Field.domainoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for userpolicyoid
	public void orderByuserpolicyoid() {
		addOrderBy(smuserpolicy4_Base.Field.userpolicyoid.ordinal());
	}

	public void orderByuserpolicyoidDesc() {
		addOrderBy(smuserpolicy4_Base.Field.userpolicyoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for policyoid
	public void orderBypolicyoid() {
		addOrderBy(smuserpolicy4_Base.Field.policyoid.ordinal());
	}

	public void orderBypolicyoidDesc() {
		addOrderBy(smuserpolicy4_Base.Field.policyoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for userdirectoryoid
	public void orderByuserdirectoryoid() {
		addOrderBy(smuserpolicy4_Base.Field.userdirectoryoid.ordinal());
	}

	public void orderByuserdirectoryoidDesc() {
		addOrderBy(smuserpolicy4_Base.Field.userdirectoryoid.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for filterpath
	public void orderByfilterpath() {
		addOrderBy(smuserpolicy4_Base.Field.filterpath.ordinal());
	}

	public void orderByfilterpathDesc() {
		addOrderBy(smuserpolicy4_Base.Field.filterpath.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for filterclass
	public void orderByfilterclass() {
		addOrderBy(smuserpolicy4_Base.Field.filterclass.ordinal());
	}

	public void orderByfilterclassDesc() {
		addOrderBy(smuserpolicy4_Base.Field.filterclass.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for policyflags
	public void orderBypolicyflags() {
		addOrderBy(smuserpolicy4_Base.Field.policyflags.ordinal());
	}

	public void orderBypolicyflagsDesc() {
		addOrderBy(smuserpolicy4_Base.Field.policyflags.ordinal(), 1);
	}

	// orderby method: 'orderBy[Fieldname]'. Used to set OrderBy criteria for policyresolution
	public void orderBypolicyresolution() {
		addOrderBy(smuserpolicy4_Base.Field.policyresolution.ordinal());
	}

	public void orderBypolicyresolutionDesc() {
		addOrderBy(smuserpolicy4_Base.Field.policyresolution.ordinal(), 1);
	}
}
