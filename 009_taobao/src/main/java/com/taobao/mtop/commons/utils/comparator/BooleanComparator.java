/*
 * Declares a final, serializable comparator over raw objects with two shared static instances, but
 * every constructor and method, including both comparison overloads, equals, hashCode and
 * toString, throws a RuntimeException instead of doing work. The message joins the class loader
 * that loaded this class with text saying a named container must load it, so the problem surfaces
 * at first use.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.io.Serializable;
import java.util.Comparator;

public final class BooleanComparator implements Comparator, Serializable {
    
    /** Shared instance that treats true as higher than false */
    public static BooleanComparator TRUE_HIGH;

    /** Shared instance that treats true as lower than false */
    public static BooleanComparator TRUE_LOW;

  public BooleanComparator(boolean isTrue) {
      // If the class was loaded by the bootstrap loader, getClassLoader returns null and string
      // concatenation makes the message read "loaded by null".
      throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                  + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Sorting code that holds this object as a Comparator calls compare(Object, Object), not this
   * overload. This one is reached only through a reference typed as BooleanComparator with Boolean
   * arguments, and both throw the same exception.
   */
  public int compare(Boolean b1, Boolean b2) {
      throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                  + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }


  /**
   * Because equals and hashCode throw, placing an instance in a hash-based collection or comparing
   * it for equality fails at once.
   */
  public boolean equals(Object obj) {
      throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                  + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

 
  public int hashCode() {
      throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                  + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

 
  /**
   * Logging an instance or concatenating it into a string calls this and raises the same
   * exception.
   */
  public String toString() {
      throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                  + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

    @Override
    public int compare(Object o1, Object o2) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.BooleanComparator was loaded by "
                + BooleanComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
