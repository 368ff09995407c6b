/*
 * Keeps a duplicate-free list of non-null observers that callers may add to and remove from while
 * iterating it. Each iterator raises the shared iterationDepth when it is built and lowers it
 * once, when it runs out. While depth is above zero, removals and clear() write null into slots
 * instead of shifting the list, so the indices held by open iterators stay valid. When the last
 * iterator runs out, the null slots are compacted away. count tracks live elements apart from the
 * backing list's size, which still includes null slots.
 */
package com.yandex.div.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list that may be changed while it is being iterated. Elements removed during iteration are
 * replaced with null and compacted away once the last open iterator is released.
 */
public class ObserverList<E> implements Iterable<E> {

  /**
   * observers holds the elements, with null marking slots removed while iterators were open. count
   * counts live elements, iterationDepth counts open iterators, and needsCompact records whether null
   * slots await compaction.
   */
  private final List<E> observers;
  private int count;
  private int iterationDepth;
  private boolean needsCompact;

  {
    this.observers = new ArrayList<>();
    this.count = 0;
    this.iterationDepth = 0;
    this.needsCompact = false;
  }

  /**
   * Raw slot count including null slots; iterators bound their scans by this, not by count.
   */
  private int capacity() {
    return observers.size();
  }

  private E getObserverAt(int index) {
    return observers.get(index);
  }

  /**
   * Walks from the end so each removal shifts only slots already checked; for example [a, null, b,
   * null] loses index 3, keeps b, then loses index 1, giving [a, b].
   */
  private void compact() {
    for (int i = observers.size() - 1; i >= 0; --i) {
      if (observers.get(i) == null) {
        observers.remove(i);
      }
    }
  }

  private void incrementIterationDepth() {
    ++iterationDepth;
  }

  /**
   * Only the call that brings depth to zero may compact, because any iterator still open holds
   * indices into the current layout; needsCompact is cleared before compact() runs.
   */
  private void decrementIterationDepthAndCompactIfNeeded() {
    if (--iterationDepth > 0) {
      return;
    }
    if (!needsCompact) {
      return;
    }
    needsCompact = false;
    compact();
  }

  /**
   * With no iterator open the list is emptied at once; otherwise every slot is nulled, and
   * compaction is requested only if there was at least one slot.
   */
  public void clear() {
    count = 0;
    if (iterationDepth == 0) {
      observers.clear();
      return;
    }

    int len = observers.size();
    needsCompact |= len != 0;
    for (int i = 0; i < len; ++i) {
      observers.set(i, null);
    }
  }

  /**
   * Rejects null, since null marks removed slots, and rejects an element already present. New
   * elements are appended past the scan range of iterators already open, so those passes do not
   * return them.
   */
  public boolean addObserver(E element) {
    if (element == null || observers.contains(element)) {
      return false;
    }
    observers.add(element);
    ++count;
    return true;
  }

  @Override
  public Iterator<E> iterator() {
    return new ObserverListIterator();
  }

  public boolean hasObserver(E element) {
    return observers.contains(element);
  }

  /**
   * count drops at once, so size() already excludes a nulled slot before compaction.
   */
  public boolean removeObserver(E element) {
    // indexOf finds the single matching slot; with no iterator open the list shifts, otherwise the
    // slot is nulled and compaction is flagged.
    if (element == null) {
      return false;
    }
    int index = observers.indexOf(element);
    if (index == -1) {
      return false;
    }
    if (iterationDepth == 0) {
      observers.remove(index);
    } else {
      needsCompact = true;
      observers.set(index, null);
    }
    --count;
    return true;
  }

  public interface RewindableIterator<E> extends Iterator<E> {
    void rewind();
  }

  public RewindableIterator<E> reverseRewindableIterator() {
    return new ReverseObserverListIterator();
  }

  public RewindableIterator<E> rewindableIterator() {
    return new ObserverListIterator();
  }

  /**
   * Walks slots downward from the last one that existed at construction or rewind, skipping null
   * slots.
   */
  private class ReverseObserverListIterator implements RewindableIterator<E> {
    private int index;
    private boolean isExhausted;

    {
      // Depth is raised as soon as the iterator is built, so removals made before the first next()
      // already leave null slots.
      incrementIterationDepth();
      index = capacity() - 1;
      isExhausted = false;
    }

    @Override
    public boolean hasNext() {
      int pos = index;
      // Peeks without moving index; finding no live slot ends this iterator and releases its
      // depth.
      while (pos >= 0 && getObserverAt(pos) == null) {
        pos -= 1;
      }
      if (pos >= 0) {
        return true;
      } else {
        compactListIfNeeded();
        return false;
      }
    }

    @Override
    public E next() {
      while (index >= 0 && getObserverAt(index) == null) {
        index -= 1;
      }
      if (index < 0) {
        compactListIfNeeded();
        throw new NoSuchElementException();
      }
      int pos = index;
      index -= 1;
      return getObserverAt(pos);
    }

    /**
     * isExhausted makes the release happen at most once, whether it comes from hasNext, next or
     * rewind.
     */
    private void compactListIfNeeded() {
      if (!isExhausted) {
        isExhausted = true;
        decrementIterationDepthAndCompactIfNeeded();
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void rewind() {
      // Releases this pass's depth, which may compact the list, then takes depth back and restarts
      // from the new last slot.
      compactListIfNeeded();
      incrementIterationDepth();
      isExhausted = false;
      index = capacity() - 1;
    }
  }

  private class ObserverListIterator implements RewindableIterator<E> {
    private int index;
    /**
     * Size captured at construction or rewind; elements appended later lie beyond it and are not
     * returned in this pass.
     */
    private int listEndMarker;
    private boolean isExhausted;

    {
      incrementIterationDepth();
      listEndMarker = capacity();
      index = 0;
      isExhausted = false;
    }

    @Override
    public boolean hasNext() {
      int pos = index;
      while (pos < listEndMarker && getObserverAt(pos) == null) {
        pos += 1;
      }
      if (pos < listEndMarker) {
        return true;
      } else {
        compactListIfNeeded();
        return false;
      }
    }

    @Override
    public E next() {
      while (index < listEndMarker && getObserverAt(index) == null) {
        index += 1;
      }
      if (index >= listEndMarker) {
        compactListIfNeeded();
        throw new NoSuchElementException();
      }
      int pos = index;
      index += 1;
      return getObserverAt(pos);
    }

    private void compactListIfNeeded() {
      if (!isExhausted) {
        isExhausted = true;
        decrementIterationDepthAndCompactIfNeeded();
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void rewind() {
      // Same order as the reverse iterator: release and maybe compact, re-acquire, then rescan the
      // whole current list, so elements added since the last pass are now seen.
      compactListIfNeeded();
      incrementIterationDepth();

      listEndMarker = capacity();
      isExhausted = false;
      index = 0;
    }
  }

  /**
   * Reads count, so slots nulled during iteration already count as gone.
   */
  public boolean isEmpty() {
    return count == 0;
  }

  public int size() {
    return count;
  }
}
