/*
 * Gives one database connection a fixed set of record factories, one per record type, so any code
 * holding the connection can reach any of them. The constructor creates all 52 factories up front,
 * in field order, and binds each to this connection with setRdbConnection(this). The getters then
 * return those same instances for the connection's whole life and never build new ones. The
 * connection is therefore the one piece of state every factory shares, and
 * smactiveexpr5Factory_Base reads it back through getRdbConnection in its getConnection method.
 * Nothing is created lazily, so no call order is needed once construction has finished.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.smactiveexpr5Factory;
import com.ca.psreader.xpsrdb.smactiveexprvariable5Factory;
import com.ca.psreader.xpsrdb.smadmin4Factory;
import com.ca.psreader.xpsrdb.smagent5Factory;
import com.ca.psreader.xpsrdb.smagentagentgroup4Factory;
import com.ca.psreader.xpsrdb.smagentcommand4Factory;
import com.ca.psreader.xpsrdb.smagentgroup4Factory;
import com.ca.psreader.xpsrdb.smagentkey4Factory;
import com.ca.psreader.xpsrdb.smagenttype4Factory;
import com.ca.psreader.xpsrdb.smagenttypeactions4Factory;
import com.ca.psreader.xpsrdb.smagenttypeattribute4Factory;
import com.ca.psreader.xpsrdb.smagenttypeattrvalues4Factory;
import com.ca.psreader.xpsrdb.smauthazmap4Factory;
import com.ca.psreader.xpsrdb.smcertmap4Factory;
import com.ca.psreader.xpsrdb.smdomain5Factory;
import com.ca.psreader.xpsrdb.smdomainadmin4Factory;
import com.ca.psreader.xpsrdb.smdomainimsenv5Factory;
import com.ca.psreader.xpsrdb.smdomainuserdirect4Factory;
import com.ca.psreader.xpsrdb.smkeymanagement4Factory;
import com.ca.psreader.xpsrdb.smodbcquery4Factory;
import com.ca.psreader.xpsrdb.smpasswordpolicy5Factory;
import com.ca.psreader.xpsrdb.smpolicy5Factory;
import com.ca.psreader.xpsrdb.smpolicylink4Factory;
import com.ca.psreader.xpsrdb.smproperty5Factory;
import com.ca.psreader.xpsrdb.smpropertycollection5Factory;
import com.ca.psreader.xpsrdb.smpropertysection5Factory;
import com.ca.psreader.xpsrdb.smrealm5Factory;
import com.ca.psreader.xpsrdb.smresponse4Factory;
import com.ca.psreader.xpsrdb.smresponseattr5Factory;
import com.ca.psreader.xpsrdb.smresponsegroup4Factory;
import com.ca.psreader.xpsrdb.smresponseresponseg4Factory;
import com.ca.psreader.xpsrdb.smrootconfig5Factory;
import com.ca.psreader.xpsrdb.smrulegroup4Factory;
import com.ca.psreader.xpsrdb.smrulerulegroup4Factory;
import com.ca.psreader.xpsrdb.smrules5Factory;
import com.ca.psreader.xpsrdb.smrulevariable5Factory;
import com.ca.psreader.xpsrdb.smscheme4Factory;
import com.ca.psreader.xpsrdb.smselfreg4Factory;
import com.ca.psreader.xpsrdb.smservercommand4Factory;
import com.ca.psreader.xpsrdb.smsharedsecretpolicy6Factory;
import com.ca.psreader.xpsrdb.smtaggedstring5Factory;
import com.ca.psreader.xpsrdb.smtrustedhost5Factory;
import com.ca.psreader.xpsrdb.smuserdirectory5Factory;
import com.ca.psreader.xpsrdb.smuserpolicy4Factory;
import com.ca.psreader.xpsrdb.smvariable5Factory;
import com.ca.psreader.xpsrdb.smvariablenestedvariable5Factory;
import com.ca.psreader.xpsrdb.smvariabletype5Factory;
import com.ca.psreader.xpsrdb.versionFactory;
import com.ca.psreader.xpsrdb.xpskeyFactory;
import com.ca.psreader.xpsrdb.xpsobjectFactory;
import com.ca.psreader.xpsrdb.xpsparametersettingFactory;
import com.ca.psreader.xpsrdb.xpspropertyFactory;

import kosoft.dbgen.rdb.RdbConnection;

/**
 * Abstract, so only a subclass can be instantiated, and that subclass's constructor body runs only
 * after the constructor below has returned. smactiveexpr5Factory_Base.getConnection casts the
 * bound connection to PolicyStoreDBConnection. Factories taken from an object of any other
 * concrete subclass of this class would therefore throw ClassCastException there.
 */
public abstract class PolicyStoreDBConnection_Base extends RdbConnection {
	/**
	 * Each factory field is named exactly after its type and has package access, and this class
	 * has no setter for any of them. Only code in this package can replace one, and a getter
	 * returns whatever the field holds at that moment. These null initializers run after the
	 * RdbConnection constructor and before the body of this constructor, which overwrites every
	 * one of them. Once construction completes, none of the 52 fields is null.
	 */
	smactiveexprvariable5Factory smactiveexprvariable5Factory = null;
	smactiveexpr5Factory smactiveexpr5Factory = null;
	smadmin4Factory smadmin4Factory = null;
	smagentagentgroup4Factory smagentagentgroup4Factory = null;
	smagent5Factory smagent5Factory = null;
	smagentcommand4Factory smagentcommand4Factory = null;
	smagentgroup4Factory smagentgroup4Factory = null;
	smagentkey4Factory smagentkey4Factory = null;
	smagenttype4Factory smagenttype4Factory = null;
	smagenttypeactions4Factory smagenttypeactions4Factory = null;
	smagenttypeattribute4Factory smagenttypeattribute4Factory = null;
	smagenttypeattrvalues4Factory smagenttypeattrvalues4Factory = null;
	smauthazmap4Factory smauthazmap4Factory = null;
	smcertmap4Factory smcertmap4Factory = null;
	smdomainadmin4Factory smdomainadmin4Factory = null;
	smdomainimsenv5Factory smdomainimsenv5Factory = null;
	smdomainuserdirect4Factory smdomainuserdirect4Factory = null;
	smdomain5Factory smdomain5Factory = null;
	smkeymanagement4Factory smkeymanagement4Factory = null;
	smodbcquery4Factory smodbcquery4Factory = null;
	smpasswordpolicy5Factory smpasswordpolicy5Factory = null;
	smpolicy5Factory smpolicy5Factory = null;
	smpolicylink4Factory smpolicylink4Factory = null;
	smproperty5Factory smproperty5Factory = null;
	smpropertycollection5Factory smpropertycollection5Factory = null;
	smpropertysection5Factory smpropertysection5Factory = null;
	smrealm5Factory smrealm5Factory = null;
	smresponseresponseg4Factory smresponseresponseg4Factory = null;
	smresponse4Factory smresponse4Factory = null;
	smresponseattr5Factory smresponseattr5Factory = null;
	smresponsegroup4Factory smresponsegroup4Factory = null;
	smrootconfig5Factory smrootconfig5Factory = null;
	smrulerulegroup4Factory smrulerulegroup4Factory = null;
	smrulevariable5Factory smrulevariable5Factory = null;
	smrulegroup4Factory smrulegroup4Factory = null;
	smrules5Factory smrules5Factory = null;
	smscheme4Factory smscheme4Factory = null;
	smselfreg4Factory smselfreg4Factory = null;
	smservercommand4Factory smservercommand4Factory = null;
	smsharedsecretpolicy6Factory smsharedsecretpolicy6Factory = null;
	smtaggedstring5Factory smtaggedstring5Factory = null;
	smtrustedhost5Factory smtrustedhost5Factory = null;
	smuserdirectory5Factory smuserdirectory5Factory = null;
	smuserpolicy4Factory smuserpolicy4Factory = null;
	smvariablenestedvariable5Factory smvariablenestedvariable5Factory = null;
	smvariable5Factory smvariable5Factory = null;
	smvariabletype5Factory smvariabletype5Factory = null;
	versionFactory versionFactory = null;
	xpskeyFactory xpskeyFactory = null;
	xpsobjectFactory xpsobjectFactory = null;
	xpsparametersettingFactory xpsparametersettingFactory = null;
	xpspropertyFactory xpspropertyFactory = null;

	/**
	 * The steps come in pairs: create a factory with its no-argument constructor, then bind it
	 * before the next one is made. This object is handed out while it is still being built, so a
	 * factory must not rely, inside setRdbConnection, on state that a subclass constructor has yet
	 * to set. If any factory constructor throws, the exception propagates out of new and the
	 * caller never receives the connection.
	 */
	public PolicyStoreDBConnection_Base() {
		// The field and its type share one name: after new, Java reads the name as the type, and
		// on the left of the assignment it reads it as the field. This line therefore builds a
		// factory of that type and stores it in the field of the same name.
		smactiveexprvariable5Factory = new smactiveexprvariable5Factory();
		smactiveexprvariable5Factory.setRdbConnection(this);
		smactiveexpr5Factory = new smactiveexpr5Factory();
		// This is the binding that smactiveexpr5Factory_Base.getConnection later reads back and
		// casts to PolicyStoreDBConnection, so that cast sees this very object.
		smactiveexpr5Factory.setRdbConnection(this);
		smadmin4Factory = new smadmin4Factory();
		smadmin4Factory.setRdbConnection(this);
		smagentagentgroup4Factory = new smagentagentgroup4Factory();
		smagentagentgroup4Factory.setRdbConnection(this);
		smagent5Factory = new smagent5Factory();
		smagent5Factory.setRdbConnection(this);
		smagentcommand4Factory = new smagentcommand4Factory();
		smagentcommand4Factory.setRdbConnection(this);
		smagentgroup4Factory = new smagentgroup4Factory();
		smagentgroup4Factory.setRdbConnection(this);
		smagentkey4Factory = new smagentkey4Factory();
		smagentkey4Factory.setRdbConnection(this);
		smagenttype4Factory = new smagenttype4Factory();
		smagenttype4Factory.setRdbConnection(this);
		smagenttypeactions4Factory = new smagenttypeactions4Factory();
		smagenttypeactions4Factory.setRdbConnection(this);
		smagenttypeattribute4Factory = new smagenttypeattribute4Factory();
		smagenttypeattribute4Factory.setRdbConnection(this);
		smagenttypeattrvalues4Factory = new smagenttypeattrvalues4Factory();
		smagenttypeattrvalues4Factory.setRdbConnection(this);
		smauthazmap4Factory = new smauthazmap4Factory();
		smauthazmap4Factory.setRdbConnection(this);
		smcertmap4Factory = new smcertmap4Factory();
		smcertmap4Factory.setRdbConnection(this);
		smdomainadmin4Factory = new smdomainadmin4Factory();
		smdomainadmin4Factory.setRdbConnection(this);
		smdomainimsenv5Factory = new smdomainimsenv5Factory();
		smdomainimsenv5Factory.setRdbConnection(this);
		smdomainuserdirect4Factory = new smdomainuserdirect4Factory();
		smdomainuserdirect4Factory.setRdbConnection(this);
		// The order follows the field list, not any dependency between factories. No factory here
		// is given another factory, so reordering these pairs changes nothing visible in this
		// class.
		smdomain5Factory = new smdomain5Factory();
		smdomain5Factory.setRdbConnection(this);
		smkeymanagement4Factory = new smkeymanagement4Factory();
		smkeymanagement4Factory.setRdbConnection(this);
		smodbcquery4Factory = new smodbcquery4Factory();
		smodbcquery4Factory.setRdbConnection(this);
		smpasswordpolicy5Factory = new smpasswordpolicy5Factory();
		smpasswordpolicy5Factory.setRdbConnection(this);
		smpolicy5Factory = new smpolicy5Factory();
		smpolicy5Factory.setRdbConnection(this);
		smpolicylink4Factory = new smpolicylink4Factory();
		smpolicylink4Factory.setRdbConnection(this);
		smproperty5Factory = new smproperty5Factory();
		smproperty5Factory.setRdbConnection(this);
		smpropertycollection5Factory = new smpropertycollection5Factory();
		smpropertycollection5Factory.setRdbConnection(this);
		smpropertysection5Factory = new smpropertysection5Factory();
		smpropertysection5Factory.setRdbConnection(this);
		smrealm5Factory = new smrealm5Factory();
		smrealm5Factory.setRdbConnection(this);
		smresponseresponseg4Factory = new smresponseresponseg4Factory();
		smresponseresponseg4Factory.setRdbConnection(this);
		smresponse4Factory = new smresponse4Factory();
		smresponse4Factory.setRdbConnection(this);
		smresponseattr5Factory = new smresponseattr5Factory();
		smresponseattr5Factory.setRdbConnection(this);
		smresponsegroup4Factory = new smresponsegroup4Factory();
		smresponsegroup4Factory.setRdbConnection(this);
		smrootconfig5Factory = new smrootconfig5Factory();
		smrootconfig5Factory.setRdbConnection(this);
		smrulerulegroup4Factory = new smrulerulegroup4Factory();
		smrulerulegroup4Factory.setRdbConnection(this);
		smrulevariable5Factory = new smrulevariable5Factory();
		smrulevariable5Factory.setRdbConnection(this);
		smrulegroup4Factory = new smrulegroup4Factory();
		smrulegroup4Factory.setRdbConnection(this);
		smrules5Factory = new smrules5Factory();
		smrules5Factory.setRdbConnection(this);
		smscheme4Factory = new smscheme4Factory();
		smscheme4Factory.setRdbConnection(this);
		smselfreg4Factory = new smselfreg4Factory();
		smselfreg4Factory.setRdbConnection(this);
		smservercommand4Factory = new smservercommand4Factory();
		smservercommand4Factory.setRdbConnection(this);
		smsharedsecretpolicy6Factory = new smsharedsecretpolicy6Factory();
		smsharedsecretpolicy6Factory.setRdbConnection(this);
		smtaggedstring5Factory = new smtaggedstring5Factory();
		smtaggedstring5Factory.setRdbConnection(this);
		smtrustedhost5Factory = new smtrustedhost5Factory();
		smtrustedhost5Factory.setRdbConnection(this);
		smuserdirectory5Factory = new smuserdirectory5Factory();
		smuserdirectory5Factory.setRdbConnection(this);
		smuserpolicy4Factory = new smuserpolicy4Factory();
		smuserpolicy4Factory.setRdbConnection(this);
		smvariablenestedvariable5Factory = new smvariablenestedvariable5Factory();
		smvariablenestedvariable5Factory.setRdbConnection(this);
		smvariable5Factory = new smvariable5Factory();
		smvariable5Factory.setRdbConnection(this);
		smvariabletype5Factory = new smvariabletype5Factory();
		smvariabletype5Factory.setRdbConnection(this);
		versionFactory = new versionFactory();
		versionFactory.setRdbConnection(this);
		xpskeyFactory = new xpskeyFactory();
		xpskeyFactory.setRdbConnection(this);
		xpsobjectFactory = new xpsobjectFactory();
		xpsobjectFactory.setRdbConnection(this);
		xpsparametersettingFactory = new xpsparametersettingFactory();
		xpsparametersettingFactory.setRdbConnection(this);
		// Adding a record type takes three matching edits: a field above, a create-and-bind pair
		// in this constructor, and a getter below. A factory left out of this constructor keeps
		// its null initializer, so its getter returns null and callers fail with
		// NullPointerException on first use.
		xpspropertyFactory = new xpspropertyFactory();
		xpspropertyFactory.setRdbConnection(this);
	}
	/**
	 * Each getter is a plain field read with no creation and no null check, so repeated calls
	 * return the identical factory. Callers may cache the result, and any two callers share
	 * whatever state that factory keeps.
	 */
	public smactiveexprvariable5Factory getsmactiveexprvariable5Factory() {
		return smactiveexprvariable5Factory;
	}

	/**
	 * On the factory returned here, get(finddomainoid, findactiveexproid) returns the last row its
	 * statement yields, or null when there is none. selectViaXif127smactiveexpr5 returns every row
	 * for a single finddomainoid.
	 */
	public smactiveexpr5Factory getsmactiveexpr5Factory() {
		return smactiveexpr5Factory;
	}

	public smadmin4Factory getsmadmin4Factory() {
		return smadmin4Factory;
	}

	public smagentagentgroup4Factory getsmagentagentgroup4Factory() {
		return smagentagentgroup4Factory;
	}

	public smagent5Factory getsmagent5Factory() {
		return smagent5Factory;
	}

	public smagentcommand4Factory getsmagentcommand4Factory() {
		return smagentcommand4Factory;
	}

	public smagentgroup4Factory getsmagentgroup4Factory() {
		return smagentgroup4Factory;
	}

	public smagentkey4Factory getsmagentkey4Factory() {
		return smagentkey4Factory;
	}

	public smagenttype4Factory getsmagenttype4Factory() {
		return smagenttype4Factory;
	}

	public smagenttypeactions4Factory getsmagenttypeactions4Factory() {
		return smagenttypeactions4Factory;
	}

	public smagenttypeattribute4Factory getsmagenttypeattribute4Factory() {
		return smagenttypeattribute4Factory;
	}

	public smagenttypeattrvalues4Factory getsmagenttypeattrvalues4Factory() {
		return smagenttypeattrvalues4Factory;
	}

	public smauthazmap4Factory getsmauthazmap4Factory() {
		return smauthazmap4Factory;
	}

	public smcertmap4Factory getsmcertmap4Factory() {
		return smcertmap4Factory;
	}

	public smdomainadmin4Factory getsmdomainadmin4Factory() {
		return smdomainadmin4Factory;
	}

	public smdomainimsenv5Factory getsmdomainimsenv5Factory() {
		return smdomainimsenv5Factory;
	}

	public smdomainuserdirect4Factory getsmdomainuserdirect4Factory() {
		return smdomainuserdirect4Factory;
	}

	public smdomain5Factory getsmdomain5Factory() {
		return smdomain5Factory;
	}

	public smkeymanagement4Factory getsmkeymanagement4Factory() {
		return smkeymanagement4Factory;
	}

	public smodbcquery4Factory getsmodbcquery4Factory() {
		return smodbcquery4Factory;
	}

	public smpasswordpolicy5Factory getsmpasswordpolicy5Factory() {
		return smpasswordpolicy5Factory;
	}

	public smpolicy5Factory getsmpolicy5Factory() {
		return smpolicy5Factory;
	}

	public smpolicylink4Factory getsmpolicylink4Factory() {
		return smpolicylink4Factory;
	}

	public smproperty5Factory getsmproperty5Factory() {
		return smproperty5Factory;
	}

	public smpropertycollection5Factory getsmpropertycollection5Factory() {
		return smpropertycollection5Factory;
	}

	public smpropertysection5Factory getsmpropertysection5Factory() {
		return smpropertysection5Factory;
	}

	public smrealm5Factory getsmrealm5Factory() {
		return smrealm5Factory;
	}

	public smresponseresponseg4Factory getsmresponseresponseg4Factory() {
		return smresponseresponseg4Factory;
	}

	public smresponse4Factory getsmresponse4Factory() {
		return smresponse4Factory;
	}

	public smresponseattr5Factory getsmresponseattr5Factory() {
		return smresponseattr5Factory;
	}

	public smresponsegroup4Factory getsmresponsegroup4Factory() {
		return smresponsegroup4Factory;
	}

	public smrootconfig5Factory getsmrootconfig5Factory() {
		return smrootconfig5Factory;
	}

	public smrulerulegroup4Factory getsmrulerulegroup4Factory() {
		return smrulerulegroup4Factory;
	}

	public smrulevariable5Factory getsmrulevariable5Factory() {
		return smrulevariable5Factory;
	}

	public smrulegroup4Factory getsmrulegroup4Factory() {
		return smrulegroup4Factory;
	}

	public smrules5Factory getsmrules5Factory() {
		return smrules5Factory;
	}

	public smscheme4Factory getsmscheme4Factory() {
		return smscheme4Factory;
	}

	public smselfreg4Factory getsmselfreg4Factory() {
		return smselfreg4Factory;
	}

	public smservercommand4Factory getsmservercommand4Factory() {
		return smservercommand4Factory;
	}

	public smsharedsecretpolicy6Factory getsmsharedsecretpolicy6Factory() {
		return smsharedsecretpolicy6Factory;
	}

	public smtaggedstring5Factory getsmtaggedstring5Factory() {
		return smtaggedstring5Factory;
	}

	public smtrustedhost5Factory getsmtrustedhost5Factory() {
		return smtrustedhost5Factory;
	}

	public smuserdirectory5Factory getsmuserdirectory5Factory() {
		return smuserdirectory5Factory;
	}

	public smuserpolicy4Factory getsmuserpolicy4Factory() {
		return smuserpolicy4Factory;
	}

	public smvariablenestedvariable5Factory getsmvariablenestedvariable5Factory() {
		return smvariablenestedvariable5Factory;
	}

	public smvariable5Factory getsmvariable5Factory() {
		return smvariable5Factory;
	}

	public smvariabletype5Factory getsmvariabletype5Factory() {
		return smvariabletype5Factory;
	}

	public versionFactory getversionFactory() {
		return versionFactory;
	}

	public xpskeyFactory getxpskeyFactory() {
		return xpskeyFactory;
	}

	public xpsobjectFactory getxpsobjectFactory() {
		return xpsobjectFactory;
	}

	/**
	 * xpsparametersettingFactory declares nothing beyond xpsparametersettingFactory_Base, so the
	 * object returned here behaves exactly as that base class defines.
	 */
	public xpsparametersettingFactory getxpsparametersettingFactory() {
		return xpsparametersettingFactory;
	}

	/**
	 * xpspropertyFactory is likewise an empty subclass of xpspropertyFactory_Base, and this
	 * instance was already bound to the connection before the constructor returned.
	 */
	public xpspropertyFactory getxpspropertyFactory() {
		return xpspropertyFactory;
	}


}
