package com.facebook.a;

final class t extends com.facebook.a.a.b.f {
   private m a;

   private t(m manager) {
      this.a = manager;
   }

   /**
    * The byte argument is ignored; this overload only forwards to the private constructor.
    */
   t(m manager, byte marker) {
      this(manager);
   }

   @Override
   public final void a() {
      if(m.access$800(this.a) != null) {
         m.access$800(this.a);
      }
      if(this.a.d instanceof k && this.a.d != m.access$800(this.a)) {
         h adapter = this.a.d;
      }

   }

   @Override
   public final boolean b() {
      return false;
   }
}
