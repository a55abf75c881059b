package EvdeVo;

/**
 * Something that takes its metadata from a ColumnInfo once it is known.
 */
public interface ColumnInfoTarget {
	void setColumnInfo(ColumnInfo info);
}
