;; The test script of clojure-maven-plugin's test goal: runs the namespaces named ns.* in the properties
;; file given as the first argument, then prints one closing line, "N passed, N failed", counting tests.
(require 'clojure.test)
(let [props (doto (java.util.Properties.) (.load (java.io.FileInputStream. (first *command-line-args*))))
      namespaces (for [[k v] props :when (.startsWith (str k) "ns.")] (symbol v))
      failed (atom #{})
      report clojure.test/report]
  (apply require namespaces)
  (let [results (binding [clojure.test/report (fn [m]
                                                (when (#{:fail :error} (:type m)) (swap! failed conj (first clojure.test/*testing-vars*)))
                                                (report m))]
                  (apply clojure.test/run-tests namespaces))]
    (shutdown-agents)
    (println (str (- (:test results) (count (disj @failed nil))) " passed, " (count @failed) " failed"))
    (System/exit (if (clojure.test/successful? results) 0 1))))
