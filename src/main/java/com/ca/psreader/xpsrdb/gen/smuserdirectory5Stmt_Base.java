/*
 * Builds the filter and sort criteria for statements over smuserdirectory5 rows, on top of
 * RdbStmtBase, which holds the criteria themselves. Every helper turns a column into the ordinal
 * of its constant in smuserdirectory5_Base.Field and passes that index to addWhere or addOrderBy.
 * The declaration order of that enum is therefore the column numbering the base class receives,
 * and reordering its constants silently retargets every call here. Nothing in this class runs the
 * statement, reads results or removes criteria already added.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smuserdirectory5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement class for smuserdirectory5
 */
@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public abstract class smuserdirectory5Stmt_Base extends RdbStmtBase<smuserdirectory5> {
  /**
   * The connection of the factory from which this statement was obtained
   *
   * @return The connection of the factory that created this statement
   */
  public PolicyStoreDBConnection getConnection() {
    // The cast assumes the inherited factory was built over a PolicyStoreDBConnection. A factory
    // holding any other connection type makes this call throw ClassCastException instead of
    // returning. The factory field comes from RdbStmtBase and is never assigned in this class.
    return (PolicyStoreDBConnection) super.factory.getRdbConnection();
  }

  // Filters on userdirectoryoid through the same addWhere call as whereuserdirectoryoid(String).
  // It adds a condition rather than resetting the statement, so two calls with different oids
  // leave both conditions in place. Ordinal example: if userdirectoryoid were the sixth constant
  // declared in Field, ordinal() would return 5, and 5 is the index addWhere receives.
  public void select(String finduserdirectoryoid) {
    addWhere(smuserdirectory5_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
  }

  // Filters on userdirectoryname and has exactly the effect of whereuserdirectoryname(String). The
  // name only says which lookup path the caller means.
  public void selectViaUqsmuserdirectory52c3393d0(String finduserdirectoryname) {
    addWhere(smuserdirectory5_Base.Field.userdirectoryname.ordinal(), finduserdirectoryname);
  }

  // Filters on odbcqueryoid and has exactly the effect of whereodbcqueryoid(String). Like the
  // other select methods, it supplies no comparison operator.
  public void selectViaXif120smuserdirectory5(String findodbcqueryoid) {
    addWhere(smuserdirectory5_Base.Field.odbcqueryoid.ordinal(), findodbcqueryoid);
  }

  // The one-argument where form leaves the comparison to addWhere's operator-less overload,
  // whatever default that applies.
  public void whereuserdirectorydesc(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectorydesc.ordinal(), newValue);
  }

  // The two-argument form passes compareOperator to addWhere unchanged, and this class does no
  // checking or trimming on it. The spellings it accepts, and what a null or unknown operator
  // does, depend entirely on RdbStmtBase.
  public void whereuserdirectorydesc(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectorydesc.ordinal(), newValue, compareOperator);
  }

  // userdirectoryname is also the column behind selectViaUqsmuserdirectory52c3393d0. Calling both
  // that method and this one with the same value adds the same condition twice.
  public void whereuserdirectoryname(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectoryname.ordinal(), newValue);
  }

  public void whereuserdirectoryname(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectoryname.ordinal(), newValue, compareOperator);
  }

  // odbcqueryoid is also reachable through selectViaXif120smuserdirectory5, which adds the same
  // operator-less condition.
  public void whereodbcqueryoid(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.odbcqueryoid.ordinal(), newValue);
  }

  public void whereodbcqueryoid(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.odbcqueryoid.ordinal(), newValue, compareOperator);
  }

  // Like every where method here, it hands the value to addWhere exactly as received, with no
  // conversion.
  public void wherepassword(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.password.ordinal(), newValue);
  }

  public void wherepassword(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.password.ordinal(), newValue, compareOperator);
  }

  public void whereusername(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.username.ordinal(), newValue);
  }

  public void whereusername(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.username.ordinal(), newValue, compareOperator);
  }

  // These two overloads share a column with select(String). The one-argument form here and select
  // produce identical criteria.
  public void whereuserdirectoryoid(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectoryoid.ordinal(), newValue);
  }

  public void whereuserdirectoryoid(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.userdirectoryoid.ordinal(), newValue, compareOperator);
  }

  public void wherenamespace(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.namespace.ordinal(), newValue);
  }

  public void wherenamespace(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.namespace.ordinal(), newValue, compareOperator);
  }

  // The where methods for the String-typed columns all follow one pattern: an ordinal lookup and a
  // pass-through of the value.
  public void whereserver(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.server.ordinal(), newValue);
  }

  public void whereserver(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.server.ordinal(), newValue, compareOperator);
  }

  public void wheresearchroot(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.searchroot.ordinal(), newValue);
  }

  public void wheresearchroot(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.searchroot.ordinal(), newValue, compareOperator);
  }

  public void whereuserlookupstart(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.userlookupstart.ordinal(), newValue);
  }

  public void whereuserlookupstart(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.userlookupstart.ordinal(), newValue, compareOperator);
  }

  public void whereuserlookupend(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.userlookupend.ordinal(), newValue);
  }

  public void whereuserlookupend(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.userlookupend.ordinal(), newValue, compareOperator);
  }

  // searchtimeout is the first int-typed column, so addWhere's int overloads are used. Passing a
  // String here fails at compile time, not when the statement runs.
  public void wheresearchtimeout(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.searchtimeout.ordinal(), newValue);
  }

  public void wheresearchtimeout(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.searchtimeout.ordinal(), newValue, compareOperator);
  }

  // searchresults also takes an int, and the value reaches addWhere with no range check, so
  // negative numbers or zero go through as given.
  public void wheresearchresults(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.searchresults.ordinal(), newValue);
  }

  public void wheresearchresults(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.searchresults.ordinal(), newValue, compareOperator);
  }

  // searchscope is int-typed. Its values are compared as plain numbers with no meaning attached in
  // this class.
  public void wheresearchscope(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.searchscope.ordinal(), newValue);
  }

  public void wheresearchscope(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.searchscope.ordinal(), newValue, compareOperator);
  }

  // secureconnection is an int column, not a boolean. Callers pass the stored number itself, and
  // any int is accepted.
  public void wheresecureconnection(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.secureconnection.ordinal(), newValue);
  }

  public void wheresecureconnection(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.secureconnection.ordinal(), newValue, compareOperator);
  }

  // requirecredentials is likewise an int column, passed through without any mapping.
  public void whererequirecredentials(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.requirecredentials.ordinal(), newValue);
  }

  public void whererequirecredentials(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.requirecredentials.ordinal(), newValue, compareOperator);
  }

  // The where methods switch back to String-typed columns here: disabledattr, universalidattr,
  // guidattr and blobattr.
  public void wheredisabledattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.disabledattr.ordinal(), newValue);
  }

  public void wheredisabledattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.disabledattr.ordinal(), newValue, compareOperator);
  }

  public void whereuniversalidattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.universalidattr.ordinal(), newValue);
  }

  public void whereuniversalidattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.universalidattr.ordinal(), newValue, compareOperator);
  }

  public void whereguidattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.guidattr.ordinal(), newValue);
  }

  public void whereguidattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.guidattr.ordinal(), newValue, compareOperator);
  }

  public void whereblobattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.blobattr.ordinal(), newValue);
  }

  public void whereblobattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.blobattr.ordinal(), newValue, compareOperator);
  }

  // maxreferrals returns to an int parameter. The value is sent to addWhere without any bounds
  // applied here.
  public void wheremaxreferrals(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.maxreferrals.ordinal(), newValue);
  }

  public void wheremaxreferrals(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.maxreferrals.ordinal(), newValue, compareOperator);
  }

  // emailaddrattr, passwordattribute and challengerespattr are String-typed columns and follow the
  // same pass-through pattern.
  public void whereemailaddrattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.emailaddrattr.ordinal(), newValue);
  }

  public void whereemailaddrattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.emailaddrattr.ordinal(), newValue, compareOperator);
  }

  public void wherepasswordattribute(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.passwordattribute.ordinal(), newValue);
  }

  public void wherepasswordattribute(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.passwordattribute.ordinal(), newValue, compareOperator);
  }

  public void wherechallengerespattr(String newValue) {
    this.addWhere(smuserdirectory5_Base.Field.challengerespattr.ordinal(), newValue);
  }

  public void wherechallengerespattr(String newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.challengerespattr.ordinal(), newValue, compareOperator);
  }

  // enablesecuritycontext is the last int-typed column and the last column with where methods. The
  // same column set is then repeated for ordering.
  public void whereenablesecuritycontext(int newValue) {
    this.addWhere(smuserdirectory5_Base.Field.enablesecuritycontext.ordinal(), newValue);
  }

  public void whereenablesecuritycontext(int newValue, String compareOperator) {
    this.addWhere(smuserdirectory5_Base.Field.enablesecuritycontext.ordinal(), newValue, compareOperator);
  }

  // Order-by helpers come in pairs for each column. The plain form calls addOrderBy with only the
  // ordinal, and the Desc form adds a trailing 1, which is the only difference between them. Each
  // call adds a sort entry through addOrderBy, and this class never removes one.
  public void orderByuserdirectorydesc() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectorydesc.ordinal());
  }

  // The trailing 1 is the one value any Desc helper passes. No helper here passes any other
  // direction value.
  public void orderByuserdirectorydescDesc() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectorydesc.ordinal(), 1);
  }

  public void orderByuserdirectoryname() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectoryname.ordinal());
  }

  // Calling both orderByuserdirectoryname and this method adds two sort entries on the same
  // column, and nothing here stops that.
  public void orderByuserdirectorynameDesc() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectoryname.ordinal(), 1);
  }

  public void orderByodbcqueryoid() {
    addOrderBy(smuserdirectory5_Base.Field.odbcqueryoid.ordinal());
  }

  public void orderByodbcqueryoidDesc() {
    addOrderBy(smuserdirectory5_Base.Field.odbcqueryoid.ordinal(), 1);
  }

  public void orderBypassword() {
    addOrderBy(smuserdirectory5_Base.Field.password.ordinal());
  }

  public void orderBypasswordDesc() {
    addOrderBy(smuserdirectory5_Base.Field.password.ordinal(), 1);
  }

  // Sorting uses the same Field ordinals as filtering, so an enum reorder affects both kinds of
  // helper at once.
  public void orderByusername() {
    addOrderBy(smuserdirectory5_Base.Field.username.ordinal());
  }

  public void orderByusernameDesc() {
    addOrderBy(smuserdirectory5_Base.Field.username.ordinal(), 1);
  }

  // Sorts on userdirectoryoid, the column that select(String) filters on.
  public void orderByuserdirectoryoid() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectoryoid.ordinal());
  }

  public void orderByuserdirectoryoidDesc() {
    addOrderBy(smuserdirectory5_Base.Field.userdirectoryoid.ordinal(), 1);
  }

  public void orderBynamespace() {
    addOrderBy(smuserdirectory5_Base.Field.namespace.ordinal());
  }

  public void orderBynamespaceDesc() {
    addOrderBy(smuserdirectory5_Base.Field.namespace.ordinal(), 1);
  }

  public void orderByserver() {
    addOrderBy(smuserdirectory5_Base.Field.server.ordinal());
  }

  public void orderByserverDesc() {
    addOrderBy(smuserdirectory5_Base.Field.server.ordinal(), 1);
  }

  public void orderBysearchroot() {
    addOrderBy(smuserdirectory5_Base.Field.searchroot.ordinal());
  }

  public void orderBysearchrootDesc() {
    addOrderBy(smuserdirectory5_Base.Field.searchroot.ordinal(), 1);
  }

  public void orderByuserlookupstart() {
    addOrderBy(smuserdirectory5_Base.Field.userlookupstart.ordinal());
  }

  public void orderByuserlookupstartDesc() {
    addOrderBy(smuserdirectory5_Base.Field.userlookupstart.ordinal(), 1);
  }

  public void orderByuserlookupend() {
    addOrderBy(smuserdirectory5_Base.Field.userlookupend.ordinal());
  }

  public void orderByuserlookupendDesc() {
    addOrderBy(smuserdirectory5_Base.Field.userlookupend.ordinal(), 1);
  }

  // searchtimeout is int-typed, but the sort helpers take no value, so they have the same shape
  // for int and String columns.
  public void orderBysearchtimeout() {
    addOrderBy(smuserdirectory5_Base.Field.searchtimeout.ordinal());
  }

  public void orderBysearchtimeoutDesc() {
    addOrderBy(smuserdirectory5_Base.Field.searchtimeout.ordinal(), 1);
  }

  public void orderBysearchresults() {
    addOrderBy(smuserdirectory5_Base.Field.searchresults.ordinal());
  }

  public void orderBysearchresultsDesc() {
    addOrderBy(smuserdirectory5_Base.Field.searchresults.ordinal(), 1);
  }

  public void orderBysearchscope() {
    addOrderBy(smuserdirectory5_Base.Field.searchscope.ordinal());
  }

  public void orderBysearchscopeDesc() {
    addOrderBy(smuserdirectory5_Base.Field.searchscope.ordinal(), 1);
  }

  // secureconnection is sorted by its stored int value, since no mapping to another form exists
  // here.
  public void orderBysecureconnection() {
    addOrderBy(smuserdirectory5_Base.Field.secureconnection.ordinal());
  }

  public void orderBysecureconnectionDesc() {
    addOrderBy(smuserdirectory5_Base.Field.secureconnection.ordinal(), 1);
  }

  public void orderByrequirecredentials() {
    addOrderBy(smuserdirectory5_Base.Field.requirecredentials.ordinal());
  }

  public void orderByrequirecredentialsDesc() {
    addOrderBy(smuserdirectory5_Base.Field.requirecredentials.ordinal(), 1);
  }

  public void orderBydisabledattr() {
    addOrderBy(smuserdirectory5_Base.Field.disabledattr.ordinal());
  }

  public void orderBydisabledattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.disabledattr.ordinal(), 1);
  }

  public void orderByuniversalidattr() {
    addOrderBy(smuserdirectory5_Base.Field.universalidattr.ordinal());
  }

  public void orderByuniversalidattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.universalidattr.ordinal(), 1);
  }

  public void orderByguidattr() {
    addOrderBy(smuserdirectory5_Base.Field.guidattr.ordinal());
  }

  public void orderByguidattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.guidattr.ordinal(), 1);
  }

  // blobattr is sorted like any other String-typed column.
  public void orderByblobattr() {
    addOrderBy(smuserdirectory5_Base.Field.blobattr.ordinal());
  }

  public void orderByblobattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.blobattr.ordinal(), 1);
  }

  // maxreferrals is an int column, and the pair follows the same ascending and Desc pattern.
  public void orderBymaxreferrals() {
    addOrderBy(smuserdirectory5_Base.Field.maxreferrals.ordinal());
  }

  public void orderBymaxreferralsDesc() {
    addOrderBy(smuserdirectory5_Base.Field.maxreferrals.ordinal(), 1);
  }

  public void orderByemailaddrattr() {
    addOrderBy(smuserdirectory5_Base.Field.emailaddrattr.ordinal());
  }

  public void orderByemailaddrattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.emailaddrattr.ordinal(), 1);
  }

  public void orderBypasswordattribute() {
    addOrderBy(smuserdirectory5_Base.Field.passwordattribute.ordinal());
  }

  public void orderBypasswordattributeDesc() {
    addOrderBy(smuserdirectory5_Base.Field.passwordattribute.ordinal(), 1);
  }

  public void orderBychallengerespattr() {
    addOrderBy(smuserdirectory5_Base.Field.challengerespattr.ordinal());
  }

  public void orderBychallengerespattrDesc() {
    addOrderBy(smuserdirectory5_Base.Field.challengerespattr.ordinal(), 1);
  }

  public void orderByenablesecuritycontext() {
    addOrderBy(smuserdirectory5_Base.Field.enablesecuritycontext.ordinal());
  }

  // The last Desc helper. It covers the final Field constant used in this class,
  // enablesecuritycontext, with the same trailing 1.
  public void orderByenablesecuritycontextDesc() {
    addOrderBy(smuserdirectory5_Base.Field.enablesecuritycontext.ordinal(), 1);
  }
}
