/*
 * Contract for doubly linked nodes, where each element reads and sets its previous and next
 * neighbour.
 */
package com.ws.tools.cache.map;

interface Linked<T extends Linked<T>> {

    public T getPrevious();

    public void setPrevious(T value);

    public T getNext();

    public void setNext(T value);
}
