package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrules5;

import kosoft.dbgen.rdb.RdbStmtBase;

/*
 * NOTE: DO NOT EDIT ANY CONTENTS OF THIS FILE, AS IT IS AUTOMATICALLY GENERATED.
 */
public abstract class smrules5Stmt_Base extends RdbStmtBase <smrules5>
{
	public PolicyStoreDBConnection getConnection()
	{
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	public void select(String finddomainoid,String findrealmoid,String findruleoid)
	{
		this.addWhere(smrules5_Base.Field.domainoid.ordinal(), finddomainoid);
		this.addWhere(smrules5_Base.Field.realmoid.ordinal(), findrealmoid);
		this.addWhere(smrules5_Base.Field.ruleoid.ordinal(), findruleoid);
	}

	public void selectViaUqsmrules5060deae8(String finddomainoid,String findrulename,String findrealmoid)
	{
		this.addWhere(smrules5_Base.Field.domainoid.ordinal(), finddomainoid);
		this.addWhere(smrules5_Base.Field.rulename.ordinal(), findrulename);
		this.addWhere(smrules5_Base.Field.realmoid.ordinal(), findrealmoid);
	}

	public void selectViaXif101smrules5(String finddomainoid,String findrealmoid)
	{
		this.addWhere(smrules5_Base.Field.domainoid.ordinal(), finddomainoid);
		this.addWhere(smrules5_Base.Field.realmoid.ordinal(), findrealmoid);
	}

	public void selectViaXif139smrules5(String finddomainoid,String findactiveexproid)
	{
		this.addWhere(smrules5_Base.Field.domainoid.ordinal(), finddomainoid);
		this.addWhere(smrules5_Base.Field.activeexproid.ordinal(), findactiveexproid);
	}

	public void selectViaXif58smrules5(String finddomainoid)
	{
		this.addWhere(smrules5_Base.Field.domainoid.ordinal(), finddomainoid);
	}

	public void selectViaXif92smrules5(String findvendoroid)
	{
		this.addWhere(smrules5_Base.Field.vendoroid.ordinal(), findvendoroid);
	}

	public void wheredomainoid(String newValue) { addWhere(smrules5_Base.Field.domainoid.ordinal(),newValue) ; }
	public void wheredomainoid(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.domainoid.ordinal(),newValue,compareOperator) ; }
	public void whereruleoid(String newValue) { addWhere(smrules5_Base.Field.ruleoid.ordinal(),newValue) ; }
	public void whereruleoid(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.ruleoid.ordinal(),newValue,compareOperator) ; }
	public void whereruleaction(String newValue) { addWhere(smrules5_Base.Field.ruleaction.ordinal(),newValue) ; }
	public void whereruleaction(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.ruleaction.ordinal(),newValue,compareOperator) ; }
	public void whererealmoid(String newValue) { addWhere(smrules5_Base.Field.realmoid.ordinal(),newValue) ; }
	public void whererealmoid(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.realmoid.ordinal(),newValue,compareOperator) ; }
	public void whereruledesc(String newValue) { addWhere(smrules5_Base.Field.ruledesc.ordinal(),newValue) ; }
	public void whereruledesc(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.ruledesc.ordinal(),newValue,compareOperator) ; }
	public void whereactiveexproid(String newValue) { addWhere(smrules5_Base.Field.activeexproid.ordinal(),newValue) ; }
	public void whereactiveexproid(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.activeexproid.ordinal(),newValue,compareOperator) ; }
	public void whererulename(String newValue) { addWhere(smrules5_Base.Field.rulename.ordinal(),newValue) ; }
	public void whererulename(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.rulename.ordinal(),newValue,compareOperator) ; }
	public void wherevendoroid(String newValue) { addWhere(smrules5_Base.Field.vendoroid.ordinal(),newValue) ; }
	public void wherevendoroid(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.vendoroid.ordinal(),newValue,compareOperator) ; }
	public void whereruleresource(String newValue) { addWhere(smrules5_Base.Field.ruleresource.ordinal(),newValue) ; }
	public void whereruleresource(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.ruleresource.ordinal(),newValue,compareOperator) ; }
	public void wheretimestring(String newValue) { addWhere(smrules5_Base.Field.timestring.ordinal(),newValue) ; }
	public void wheretimestring(String newValue,String compareOperator) { addWhere(smrules5_Base.Field.timestring.ordinal(),newValue,compareOperator) ; }
	public void whereallowaccess(int newValue) { addWhere(smrules5_Base.Field.allowaccess.ordinal(),newValue) ; }
	public void whereallowaccess(int newValue,String compareOperator) { addWhere(smrules5_Base.Field.allowaccess.ordinal(),newValue,compareOperator) ; }
	public void whereregularexpression(int newValue) { addWhere(smrules5_Base.Field.regularexpression.ordinal(),newValue) ; }
	public void whereregularexpression(int newValue,String compareOperator) { addWhere(smrules5_Base.Field.regularexpression.ordinal(),newValue,compareOperator) ; }
	public void whereisenabled(int newValue) { addWhere(smrules5_Base.Field.isenabled.ordinal(),newValue) ; }
	public void whereisenabled(int newValue,String compareOperator) { addWhere(smrules5_Base.Field.isenabled.ordinal(),newValue,compareOperator) ; }

	public void orderBydomainoid() { addOrderBy(smrules5_Base.Field.domainoid.ordinal()) ; }
	public void orderBydomainoidDesc() { addOrderBy(smrules5_Base.Field.domainoid.ordinal(), 1) ; }
	public void orderByruleoid() { addOrderBy(smrules5_Base.Field.ruleoid.ordinal()) ; }
	public void orderByruleoidDesc() { addOrderBy(smrules5_Base.Field.ruleoid.ordinal(), 1) ; }
	public void orderByruleaction() { addOrderBy(smrules5_Base.Field.ruleaction.ordinal()) ; }
	public void orderByruleactionDesc() { addOrderBy(smrules5_Base.Field.ruleaction.ordinal(), 1) ; }
	public void orderByrealmoid() { addOrderBy(smrules5_Base.Field.realmoid.ordinal()) ; }
	public void orderByrealmoidDesc() { addOrderBy(smrules5_Base.Field.realmoid.ordinal(), 1) ; }
	public void orderByruledesc() { addOrderBy(smrules5_Base.Field.ruledesc.ordinal()) ; }
	public void orderByruledescDesc() { addOrderBy(smrules5_Base.Field.ruledesc.ordinal(), 1) ; }
	public void orderByactiveexproid() { addOrderBy(smrules5_Base.Field.activeexproid.ordinal()) ; }
	public void orderByactiveexproidDesc() { addOrderBy(smrules5_Base.Field.activeexproid.ordinal(), 1) ; }
	public void orderByrulename() { addOrderBy(smrules5_Base.Field.rulename.ordinal()) ; }
	public void orderByrulenameDesc() { addOrderBy(smrules5_Base.Field.rulename.ordinal(), 1) ; }
	public void orderByvendoroid() { addOrderBy(smrules5_Base.Field.vendoroid.ordinal()) ; }
	public void orderByvendoroidDesc() { addOrderBy(smrules5_Base.Field.vendoroid.ordinal(), 1) ; }
	public void orderByruleresource() { addOrderBy(smrules5_Base.Field.ruleresource.ordinal()) ; }
	public void orderByruleresourceDesc() { addOrderBy(smrules5_Base.Field.ruleresource.ordinal(), 1) ; }
	public void orderBytimestring() { addOrderBy(smrules5_Base.Field.timestring.ordinal()) ; }
	public void orderBytimestringDesc() { addOrderBy(smrules5_Base.Field.timestring.ordinal(), 1) ; }
	public void orderByallowaccess() { addOrderBy(smrules5_Base.Field.allowaccess.ordinal()) ; }
	public void orderByallowaccessDesc() { addOrderBy(smrules5_Base.Field.allowaccess.ordinal(), 1) ; }
	public void orderByregularexpression() { addOrderBy(smrules5_Base.Field.regularexpression.ordinal()) ; }
	public void orderByregularexpressionDesc() { addOrderBy(smrules5_Base.Field.regularexpression.ordinal(), 1) ; }
	public void orderByisenabled() { addOrderBy(smrules5_Base.Field.isenabled.ordinal()) ; }
	public void orderByisenabledDesc() { addOrderBy(smrules5_Base.Field.isenabled.ordinal(), 1) ; }
}
