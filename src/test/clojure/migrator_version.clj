(ns migrator-version)
;; A version of rules for migrator-test: grandparent joins a child's parent to the parent's person fact.

(def run (str "mv" (System/currentTimeMillis)))

(def grandparent
  (with-meta (fn [parent] [[(first (:data parent)) (:key parent)]])
    {:source-fact (str run "/parent")
     :continuation (with-meta (fn [link0 person] [[(first (:data link0)) (:key person) (first (:data person))]])
                     {:source-fact (str run "/person")})}))

(def grandparent-clause (with-meta {:fact "grandparent"} {:target-fact (str run "/grandparent")}))
