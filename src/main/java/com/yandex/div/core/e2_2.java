package com.yandex.div.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list that may be changed while it is being iterated. Elements removed during iteration are
 * replaced with null and compacted away once the last open iterator is released.
 */
public class e2_2<E> implements Iterable<E> {

  /**
   * b holds the elements, with null marking slots removed while iterators were open. d counts live
   * elements, c counts open iterators, and e records whether null slots await compaction.
   */
  private final List<E> b;
  private int d;
  private int c;
  private boolean e;

  {
    this.b = new ArrayList<>();
    this.d = 0;
    this.c = 0;
    this.e = false;
  }

  private int j() {
    return b.size();
  }

  private E p(int index) {
    return b.get(index);
  }

  /**
   * Walks backwards so that each removal shifts no index still to be checked.
   */
  private void l() {
    for (int i = b.size() - 1; i >= 0; --i) {
      if (b.get(i) == null) {
        b.remove(i);
      }
    }
  }

  private void s() {
    ++c;
  }

  /**
   * Compacts only when the last open iterator closes and something was removed in the meantime.
   */
  private void o() {
    if (--c > 0) {
      return;
    }
    if (!e) {
      return;
    }
    e = false;
    l();
  }

  /**
   * While iterators are open, slots are nulled instead of removed, so their indices stay valid.
   */
  public void clear() {
    d = 0;
    if (c == 0) {
      b.clear();
      return;
    }

    int len = b.size();
    e |= len != 0;
    for (int i = 0; i < len; ++i) {
      b.set(i, null);
    }
  }

  /**
   * Rejects null, which marks removed slots, and rejects duplicates using a linear search.
   */
  public boolean i(E element) {
    if (element == null || b.contains(element)) {
      return false;
    }
    b.add(element);
    ++d;
    return true;
  }

  @Override
  public Iterator<E> iterator() {
    return new b_2();
  }

  public boolean r(E element) {
    return b.contains(element);
  }

  /**
   * d drops at once, so size() already excludes a nulled slot before compaction.
   */
  public boolean t(E element) {
    if (element == null) {
      return false;
    }
    int index = b.indexOf(element);
    if (index == -1) {
      return false;
    }
    if (c == 0) {
      b.remove(index);
    } else {
      e = true;
      b.set(index, null);
    }
    --d;
    return true;
  }

  public interface d_2<E> extends Iterator<E> {
    void rewind();
  }

  public d_2<E> u() {
    return new c_2();
  }

  public d_2<E> v() {
    return new b_2();
  }

  /**
   * Walks from the end toward index 0. Elements added after creation lie beyond the start index
   * and are never visited.
   */
  private class c_2 implements d_2<E> {
    private int b;
    private boolean c;

    {
      s();
      b = j() - 1;
      c = false;
    }

    @Override
    public boolean hasNext() {
      int pos = b;
      while (pos >= 0 && p(pos) == null) {
        pos -= 1;
      }
      if (pos >= 0) {
        return true;
      } else {
        a();
        return false;
      }
    }

    @Override
    public E next() {
      while (b >= 0 && p(b) == null) {
        b -= 1;
      }
      if (b < 0) {
        a();
        throw new NoSuchElementException();
      }
      int pos = b;
      b -= 1;
      return p(pos);
    }

    /**
     * Releases this iterator's count at most once. The release happens only when hasNext returns
     * false or next throws. An iterator left before its end keeps compaction pending.
     */
    private void a() {
      if (!c) {
        c = true;
        o();
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void rewind() {
      // Releasing and then reacquiring keeps the open-iterator count balanced across rewinds.
      a();
      s();
      c = false;
      b = j() - 1;
    }
  }

  /**
   * Forward iterator whose end index is fixed at creation, so elements added during iteration are
   * not visited.
   */
  private class b_2 implements d_2<E> {
    private int c;
    private int b;
    private boolean d;

    {
      s();
      b = j();
      c = 0;
      d = false;
    }

    @Override
    public boolean hasNext() {
      int pos = c;
      while (pos < b && p(pos) == null) {
        pos += 1;
      }
      if (pos < b) {
        return true;
      } else {
        a();
        return false;
      }
    }

    @Override
    public E next() {
      while (c < b && p(c) == null) {
        c += 1;
      }
      if (c >= b) {
        a();
        throw new NoSuchElementException();
      }
      int pos = c;
      c += 1;
      return p(pos);
    }

    private void a() {
      if (!d) {
        d = true;
        o();
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void rewind() {
      a();
      s();

      b = j();
      d = false;
      c = 0;
    }
  }

  public boolean isEmpty() {
    return d == 0;
  }

  public int size() {
    return d;
  }
}
