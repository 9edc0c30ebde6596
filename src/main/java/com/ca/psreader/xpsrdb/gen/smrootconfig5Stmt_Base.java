package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrootconfig5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement class for smrootconfig5
 * (Do not edit the generated file)
 */
public abstract class smrootconfig5Stmt_Base extends RdbStmtBase<smrootconfig5>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	public void select(  String findrootconfigoid)
	{
		addWhere( smrootconfig5_Base.Field.rootconfigoid.ordinal(), findrootconfigoid);
	}

	public void whererootconfigoid(String newValue) { addWhere( smrootconfig5_Base.Field.rootconfigoid.ordinal(), newValue); }
	public void whererootconfigoid(String newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.rootconfigoid.ordinal(), newValue, compareOperator); }

	public void whereenableusertracking(int newValue) { addWhere( smrootconfig5_Base.Field.enableusertracking.ordinal(), newValue); }
	public void whereenableusertracking(int newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.enableusertracking.ordinal(), newValue, compareOperator); }

	public void wheredynamicprefs(String newValue) { addWhere( smrootconfig5_Base.Field.dynamicprefs.ordinal(), newValue); }
	public void wheredynamicprefs(String newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.dynamicprefs.ordinal(), newValue, compareOperator); }

	public void wheremajorversion(int newValue) { addWhere( smrootconfig5_Base.Field.majorversion.ordinal(), newValue); }
	public void wheremajorversion(int newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.majorversion.ordinal(), newValue, compareOperator); }

	public void whereminorversion(int newValue) { addWhere( smrootconfig5_Base.Field.minorversion.ordinal(), newValue); }
	public void whereminorversion(int newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.minorversion.ordinal(), newValue, compareOperator); }

	public void wheresmmode(int newValue) { addWhere( smrootconfig5_Base.Field.smmode.ordinal(), newValue); }
	public void wheresmmode(int newValue, String compareOperator) { addWhere(smrootconfig5_Base.Field.smmode.ordinal(), newValue, compareOperator); }

	public void orderByrootconfigoid()	{ addOrderBy( smrootconfig5_Base.Field.rootconfigoid.ordinal());	}
	public void orderByrootconfigoidDesc()	{ addOrderBy( smrootconfig5_Base.Field.rootconfigoid.ordinal(), 1);	}

	public void orderByenableusertracking()	{ addOrderBy( smrootconfig5_Base.Field.enableusertracking.ordinal());	}
	public void orderByenableusertrackingDesc()	{ addOrderBy( smrootconfig5_Base.Field.enableusertracking.ordinal(), 1);	}

	public void orderBydynamicprefs()	{ addOrderBy( smrootconfig5_Base.Field.dynamicprefs.ordinal());	}
	public void orderBydynamicprefsDesc()	{ addOrderBy( smrootconfig5_Base.Field.dynamicprefs.ordinal(), 1);	}

	public void orderBymajorversion()	{ addOrderBy( smrootconfig5_Base.Field.majorversion.ordinal());	}
	public void orderBymajorversionDesc()	{ addOrderBy( smrootconfig5_Base.Field.majorversion.ordinal(), 1);	}

	public void orderByminorversion()	{ addOrderBy( smrootconfig5_Base.Field.minorversion.ordinal());	}
	public void orderByminorversionDesc()	{ addOrderBy( smrootconfig5_Base.Field.minorversion.ordinal(), 1);	}

	public void orderBysmmode()	{ addOrderBy( smrootconfig5_Base.Field.smmode.ordinal());	}
	public void orderBysmmodeDesc()	{ addOrderBy( smrootconfig5_Base.Field.smmode.ordinal(), 1);	}

}
