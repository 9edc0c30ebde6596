/*
 * Builds query conditions and sort order for smagent_agentgroup4 by passing column ordinals from
 * smagentagentgroup4_Base.Field to addWhere and addOrderBy. A caller adds where and orderBy calls
 * to a statement and then executes it. The select methods add the key conditions that the factory
 * lookups use.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentagentgroup4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagentagentgroup4Stmt_Base extends RdbStmtBase< smagentagentgroup4> {

  public PolicyStoreDBConnection getConnection() {
    return (PolicyStoreDBConnection)factory.getRdbConnection();
  }

  /**
   * Adds one condition per key column, devicegroupoid first and then deviceoid, for the factory's
   * two-key get.
   */
  public void select( String finddevicegroupoid, String finddeviceoid) {
    addWhere( smagentagentgroup4_Base.Field.devicegroupoid.ordinal(),
      finddevicegroupoid);
    addWhere( smagentagentgroup4_Base.Field.deviceoid.ordinal(),
      finddeviceoid);
  }


  public void selectViaXif49smagentagentgroup4( String finddevicegroupoid) {
    addWhere( smagentagentgroup4_Base.Field.devicegroupoid.ordinal(),
      finddevicegroupoid);
  }

  public void wheredevicegroupoid(String newValue) {
    addWhere( smagentagentgroup4_Base.Field.devicegroupoid.ordinal(),
      newValue);
  }

  /**
   * The operator string goes to addWhere unchanged, together with the value.
   */
  public void wheredevicegroupoid(String newValue, String compareOperator) {
    addWhere( smagentagentgroup4_Base.Field.devicegroupoid.ordinal(),
      newValue, compareOperator);
  }

  public void wheredeviceoid(String newValue) {
    addWhere( smagentagentgroup4_Base.Field.deviceoid.ordinal(),
      newValue);
  }

  public void wheredeviceoid(String newValue, String compareOperator) {
    addWhere( smagentagentgroup4_Base.Field.deviceoid.ordinal(),
      newValue, compareOperator);
  }

  public void orderBydevicegroupoid() {
    addOrderBy( smagentagentgroup4_Base.Field.devicegroupoid.ordinal());
  }

  /**
   * The Desc variants pass 1 as a second argument to addOrderBy, while the ascending ones leave it
   * out.
   */
  public void orderBydevicegroupoidDesc() {
    addOrderBy( smagentagentgroup4_Base.Field.devicegroupoid.ordinal(), 1);
  }

  public void orderBydeviceoid() {
    addOrderBy( smagentagentgroup4_Base.Field.deviceoid.ordinal());
  }

  public void orderBydeviceoidDesc() {
    addOrderBy( smagentagentgroup4_Base.Field.deviceoid.ordinal(), 1);
  }

}
