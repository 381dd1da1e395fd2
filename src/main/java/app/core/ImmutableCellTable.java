/*
 * Base for immutable tables that keep their cells in one indexed order and expose both values and
 * cells as index-backed views. The static factories copy the given cells, sorting them first if a
 * comparator is given. They then gather the distinct row and column keys in first-seen or
 * comparator order, and create picks a dense or sparse subclass by how full the grid is.
 * Subclasses supply getCell and getValue by index, and ImmutableValues and ImmutableCellSet read
 * through them while taking their size from the table.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * 稀疏表和密集表实现的抽象基类，按索引提供单元格集合和值集合的视图。
 */
@NonnullByDefault
@CompatibleAnnotation
abstract class ImmutableCellTable<R, C, V> extends ImmutableTable<R, C, V> {
  /*抽象方法集合*/
  abstract Table.Cell<R, C, V> getCell(int index);

  /**
   * Read by ImmutableValues over indices 0 to size()-1, while ImmutableCellSet reads getCell over
   * the same range.
   */
  abstract V getValue(int index);

  /**
   * 先用行比较器比较行键，行键相等时再用列比较器比较列键；比较器为 null 时视为相等。
   *
   * @param rowComparator    行键比较器
   * @param columnComparator 列键比较器
   * @param cell1            可比较对象
   * @param cell2            可比较对象
   * @return cell1与cell2的比较结果(正数代表大于，0代表相等，负数代表小于)
   */
  private static int compareCells(
          @CheckForNull Comparator rowComparator,
          @CheckForNull Comparator columnComparator,
          Table.Cell cell1,
          Table.Cell cell2) {
    int rowcompare =
            (rowComparator == null)
                    ? 0
                    : rowComparator.compare(cell1.getRowKey(), cell2.getRowKey());
    if (rowcompare != 0) {
      return rowcompare;
    }
    return (columnComparator == null)
            ? 0
            : columnComparator.compare(cell1.getColumnKey(), cell2.getColumnKey());
  }

  /* 创建一个新的ImmutableCellTable(单元格数量超过行数与列数乘积的一半时创建密集表，否则创建稀疏表) */
  static <R, C, V> ImmutableCellTable<R, C, V> create(
          ProductListFactory<Table.Cell<R, C, V>> cellList, ImmutableSet<R> rowSpace, ImmutableSet<C> columnSpace) {

    // The product is computed in long, so it cannot overflow int. For example, 3 rows by 4 columns
    // gives 12 / 2 = 6, so 7 or more cells build a dense table and 6 or fewer a sparse one, and 5
    // by 3 gives 15 / 2 = 7 by integer division.
    return (((long) cellList.size() > ((long) rowSpace.size() * columnSpace.size() / 2))
            ? new DenseImmutableTable<R, C, V>(cellList, rowSpace, columnSpace)
            : new SparseImmutableTable<R, C, V>(cellList, rowSpace, columnSpace));
  }

  /** 按给定比较器排序单元格后创建一个新的 ImmutableCellTable */
  static <R, C, V> ImmutableCellTable<R, C, V> sortedCopyOf(
          List<Table.Cell<R, C, V>> cell,
          @CheckForNull Comparator<? super R> rowComparator,
          @CheckForNull Comparator<? super C> columnComparator) {
    Preconditions2.checkNotNull(cell);
    // The sort is applied to the caller's own list, so its order changes. With both comparators
    // null the input order is kept as is.
    if (rowComparator != null || columnComparator != null) {
      Collections.sort(cell, (cell1, cell2) -> compareCells(rowComparator, columnComparator, cell1, cell2));
    }
    // build copies the cells in the order the list now has, so that order becomes the table's
    // index order.
    return build(cell, rowComparator, columnComparator);
  }

  /** 创建一个具有给定的cell、rowComparator和columnComparator的ImmutableCellTable。 */
  private static <R, C, V> ImmutableCellTable<R, C, V> build(
          Iterable<Table.Cell<R, C, V>> cell,
          @CheckForNull Comparator<? super R> rowComparator,
          @CheckForNull Comparator<? super C> columnComparator) {
    // LinkedHashSet keeps each distinct key once, in the order it first appears among the cells.
    Set<R> rowSpaceBuilder = new LinkedHashSet<R>();
    Set<C> columnSpaceBuilder = new LinkedHashSet<C>();
    // The cells are copied before the keys are gathered, and the loop below then iterates cell a
    // second time.
    ProductListFactory<Table.Cell<R, C, V>> cellList = ProductListFactory.copyOf(cell);
    for (Table.Cell<R, C, V> cells : cell) {
      rowSpaceBuilder.add(cells.getRowKey());
      columnSpaceBuilder.add(cells.getColumnKey());
    }
    // 使用给定的排序来确定 rowSpace/columnSpace 的排序（如果给定）。
    ImmutableSet<R> rowSpace =
            (rowComparator == null)
                    ? ImmutableSet.copyOf(rowSpaceBuilder)
                    : ImmutableSet.copyOf(ProductListFactory.sortedCopyOf(rowComparator, rowSpaceBuilder));
    ImmutableSet<C> columnSpace =
            (columnComparator == null)
                    ? ImmutableSet.copyOf(columnSpaceBuilder)
                    : ImmutableSet.copyOf(ProductListFactory.sortedCopyOf(columnComparator, columnSpaceBuilder));
    // The cell count against half the grid size decides between the dense and sparse subclass.
    return ImmutableCellTable.create(cellList, rowSpace, columnSpace);
  }

  /** 从给定的 cell 创建一个不可变的 ImmutableCellTable */
  static <R, C, V> ImmutableCellTable<R, C, V> copyOf(Iterable<Table.Cell<R, C, V>> cell) {
    // With no comparators, row and column keys keep their first-seen order and cells keep their
    // input order.
    return build(cell, null, null);
  }

  /**
   * 验证给定的行列上没有重复值。value1 是现有值，value2 是新值。
   */
  final void checkNoDuplicate(R rowKey, C colKey, @CheckForNull V value1, V value2) {
    // The check fails whenever an existing value1 is present. The message lists value2 before
    // value1.
    Preconditions2.checkArgument(
            value1 == null, "Duplicate key: (row=%s, column=%s), values: [%s, %s].",rowKey,colKey,value2,value1);
  }

  @Override
  final ImmutableCollection<V> createValues() {
    // An empty table returns ProductListFactory.of() rather than building a view.
    return (isEmpty() ? ProductListFactory.of() : new ImmutableValues());
  }

  @Override
  final ImmutableSet<Table.Cell<R, C, V>> createCellSet() {
    return (isEmpty() ? ImmutableSet.of() : new ImmutableCellSet());
  }

  /** 表的值的集合 */
  private final class ImmutableValues extends ProductListFactory<V> {
    @Override
    public V get(int index) {
      // Delegates to the subclass, so values come out in the same index order as the cells.
      return getValue(index);
    }

    @Override
    public int size() {
      return ImmutableCellTable.this.size();
    }

    @Override
    boolean isPartialView() {
      return true;
    }
  }

  /** 表的单元格集合 */
  private final class ImmutableCellSet extends IndexedImmutableSet<Table.Cell<R, C, V>> {
    @Override
    Table.Cell<R, C, V> get(int index) {
      return getCell(index);
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
      // Membership is decided by looking up the cell's row and column keys instead of scanning. A
      // match needs the stored value to equal the cell's value, and a missing mapping gives null
      // and so false.
      if (object instanceof Table.Cell) {
        Table.Cell<?, ?, ?> cell = (Table.Cell<?, ?, ?>) object;
        V value = ImmutableCellTable.this.get(cell.getRowKey(), cell.getColumnKey());
        return value != null && value.equals(cell.getValue());
      }
      return false;
    }

    @Override
    public int size() {
      return ImmutableCellTable.this.size();
    }

    @Override
    boolean isPartialView() {
      return false;
    }
  }
}
