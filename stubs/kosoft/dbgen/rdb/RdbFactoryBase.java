/*
 * Stand-in for kosoft.dbgen.rdb.RdbFactoryBase, the base of the generated row factories in
 * com.ca.psreader.xpsrdb.gen. The real library is served by no registry.
 */
package kosoft.dbgen.rdb;

public abstract class RdbFactoryBase<T extends RdbUpdatableRowBase> {

	private RdbConnection rdbConnection;

	public void setRdbConnection(RdbConnection rdbConnection) {
		this.rdbConnection = rdbConnection;
	}

	public RdbConnection getRdbConnection() {
		return rdbConnection;
	}

	public RdbConnection getConnection() {
		return rdbConnection;
	}

	public abstract RdbStmtBase<T> newStmt();

	public abstract T newRow();
}
